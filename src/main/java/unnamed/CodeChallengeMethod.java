/*
 * Defines two constants, S256 and PLAIN, naming code challenge methods.
 */
package unnamed;

public enum CodeChallengeMethod {
    S256,
    PLAIN;

    CodeChallengeMethod() {
    }
}
