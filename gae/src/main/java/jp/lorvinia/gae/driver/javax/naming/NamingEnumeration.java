/*
 * Adds to Enumeration next, hasMore and close variants that can report failure through the checked
 * NamingException.
 */
package jp.lorvinia.gae.driver.javax.naming;

import java.util.Enumeration;

public interface NamingEnumeration extends Enumeration<Object> {

    public abstract Object next()
            throws NamingException;

    public abstract boolean hasMore()
            throws NamingException;

    public abstract void close()
            throws NamingException;
}
