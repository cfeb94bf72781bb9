package unnamed;

/** The traffic figures of a finished Cronet URL request, which its callback handler logs. */
public final class TrafficInfo {
}
