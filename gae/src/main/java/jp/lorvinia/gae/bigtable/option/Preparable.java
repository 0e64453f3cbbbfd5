/*
 * Contract for a named option whose value is set as any object and read back as a string.
 */
package jp.lorvinia.gae.bigtable.option;

public interface Preparable {

    void setValue(Object value);

    String getName();

    String getValue();
}
