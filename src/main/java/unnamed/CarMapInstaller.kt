package unnamed

import androidx.car.app.Session

/** Installs the car map on a session: [k0] is the session, [l0] its car map. */
class CarMapInstaller(session: Session) {
    val k0: Session = session
    val l0: CarMap = CarMap()
}
