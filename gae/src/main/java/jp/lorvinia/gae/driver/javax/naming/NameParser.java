/*
 * Declares parsing of a string into a Name, failing with NamingException.
 */
package jp.lorvinia.gae.driver.javax.naming;

public interface NameParser {
    public abstract Name parse(String name)
            throws NamingException;
}
