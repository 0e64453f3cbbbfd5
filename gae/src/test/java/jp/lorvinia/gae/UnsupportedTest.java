/*
 * Checks refusals and formatting. A prepared option built from "code" and 7 reports the name
 * upper-cased and the value as text, and it rejects a null value from both the setter and the
 * constructor. Building a file handler, or asking a naming exception for its explanation, must
 * also throw GaeUnsupportedException.
 */
package jp.lorvinia.gae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import jp.lorvinia.gae.bigtable.option.PreparedOptionBase;
import jp.lorvinia.gae.driver.java.util.logging.FileHandler;
import jp.lorvinia.gae.driver.javax.naming.NamingException;

import org.junit.Test;

public class UnsupportedTest {

    @Test
    public void preparedOptionUpperCasesNameAndRefusesNull() {
        PreparedOptionBase option = new PreparedOptionBase("code", 7);
        assertEquals("CODE", option.getName());
        assertEquals("7", option.getValue());
        assertThrows(GaeUnsupportedException.class, () -> option.setValue(null));
        // The constructor refuses null as well, so neither route can store a null value.
        assertThrows(GaeUnsupportedException.class, () -> new PreparedOptionBase("code", null));
    }

    @Test
    public void fileHandlerAndNamingExceptionRefuse() {
        assertThrows(GaeUnsupportedException.class, () -> new FileHandler("x.log"));
        assertThrows(GaeUnsupportedException.class, () -> new NamingException("x").getExplanation());
    }
}
