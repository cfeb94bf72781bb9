package unnamed

import androidx.car.app.Session

/** Installs the car map on a session: [session] is the session, [l0] its car map. */
class CarMapInstaller(session: Session) {
    val session: Session = session
    val l0: CarMap = CarMap()
}
