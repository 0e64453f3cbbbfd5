/*
 * Checked naming exception for malformed names; both constructors pass straight through to
 * NamingException, carrying an optional explanation.
 */
package jp.lorvinia.gae.driver.javax.naming;

public class InvalidNameException extends NamingException {

    private static final long serialVersionUID = 2323408137412112166L;

    public InvalidNameException(String explanation) {
        super(explanation);
    }

    public InvalidNameException() {
        super();
    }
}
