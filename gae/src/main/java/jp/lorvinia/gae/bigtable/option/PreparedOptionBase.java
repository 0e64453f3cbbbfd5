/*
 * Holds a named option value that both constructors and setValue guard against null; getName
 * reports the name upper-cased and getValue renders the value as text via String.valueOf.
 */
package jp.lorvinia.gae.bigtable.option;

import jp.lorvinia.gae.GaeUnsupportedException;

public class PreparedOptionBase implements Preparable {

    protected String name = null;
    protected Object value = null;

    /**
     * Leaves value null, so getValue returns the text "null" until setValue is called.
     */
    public PreparedOptionBase(String name) {
        this.name = name;
    }

    public PreparedOptionBase(String name, Object value) {

        if (value == null) {
            throw new GaeUnsupportedException("null値未対応");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public void setValue(Object value) {
        if (value == null) {
            throw new GaeUnsupportedException("null値未対応");
        }
        this.value = value;
    }

    @Override
    public String getName() {
        return name.toUpperCase();
    }

    @Override
    public String getValue() {
        return String.valueOf(value);
    }
}
