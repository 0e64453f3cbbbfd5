/*
 * Unchecked exception for operations that are refused; the tests expect it from the option, file
 * handler and naming classes.
 */
package jp.lorvinia.gae;

public class GaeUnsupportedException extends RuntimeException {

    private static final long serialVersionUID = 4518233094625019735L;

    public GaeUnsupportedException() {
        super();
    }

    public GaeUnsupportedException(String message) {
        super(message);
    }
}
