/*
 * Provides the checked exception base for the naming types: its constructors store an explanation
 * as the Throwable message, while every other method, including getCause, initCause and toString,
 * throws GaeUnsupportedException.
 */
package jp.lorvinia.gae.driver.javax.naming;

import jp.lorvinia.gae.GaeUnsupportedException;

public class NamingException extends Exception {

    private static final long serialVersionUID = -7946066354508806579L;

    protected Name resolvedName;
    protected Object resolvedObj;
    protected Name remainingName;
    protected Throwable rootException;

    /**
     * The explanation stays readable through the inherited getMessage, which is not overridden,
     * whereas getExplanation throws.
     */
    public NamingException(String explanation) {
        super(explanation);
    }

    public NamingException() {
        super();
    }

    public Name getResolvedName() {
        throw new GaeUnsupportedException();
    }

    public Name getRemainingName() {
        throw new GaeUnsupportedException();
    }

    public Object getResolvedObj() {
        throw new GaeUnsupportedException();
    }

    public String getExplanation() {
        throw new GaeUnsupportedException();
    }

    public void setResolvedName(Name name) {
        throw new GaeUnsupportedException();
    }

    public void setRemainingName(Name name) {
        throw new GaeUnsupportedException();
    }

    public void setResolvedObj(Object obj) {
        throw new GaeUnsupportedException();
    }

    public void appendRemainingComponent(String comp) {
        throw new GaeUnsupportedException();
    }

    public void appendRemainingName(Name strname) {
        throw new GaeUnsupportedException();
    }

    public Throwable getRootCause() {
        throw new GaeUnsupportedException();
    }

    public void setRootCause(Throwable throwable) {
        throw new GaeUnsupportedException();
    }

    @Override
    public Throwable getCause() {
        throw new GaeUnsupportedException();
    }

    /**
     * With this throwing and no constructor taking a cause, no cause can be attached to the
     * exception.
     */
    @Override
    public Throwable initCause(Throwable throwable) {
        throw new GaeUnsupportedException();
    }

    /**
     * Converting the exception to a string, as string concatenation or printing it does, calls
     * this override and therefore throws GaeUnsupportedException instead of yielding text.
     */
    @Override
    public String toString() {
        throw new GaeUnsupportedException();
    }

    public String toString(boolean detail) {
        throw new GaeUnsupportedException();
    }
}
