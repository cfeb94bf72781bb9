/*
 * Holds the three ML-KEM parameter sets as shared constants, each pairing its name with an integer
 * code. equals is not overridden, so two instances match only when they are the same object.
 */
package unnamed;

/**
 * Parameter sets for ML-KEM.
 */
public final class MlKemParameters {
    public static final MlKemParameters ML_KEM_512 = new MlKemParameters("ML-KEM-512", 0x02);
    public static final MlKemParameters ML_KEM_768 = new MlKemParameters("ML-KEM-768", 0x03);
    public static final MlKemParameters ML_KEM_1024 = new MlKemParameters("ML-KEM-1024", 0x04);

    public final String paramName;
    public final int paramCode;

    public MlKemParameters(String str, int code) {
        this.paramName = str;
        this.paramCode = code;
    }
}
