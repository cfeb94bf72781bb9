package unnamed

import androidx.car.app.Session

/** Installs the car map on a session: [session] is the session, [carMap] its car map. */
class CarMapInstaller(session: Session) {
    val session: Session = session
    val carMap: CarMap = CarMap()
}
