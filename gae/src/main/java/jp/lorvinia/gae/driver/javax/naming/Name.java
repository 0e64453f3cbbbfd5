/*
 * Declares a comparable, cloneable, serializable name made of string components addressed by
 * position, with prefix and suffix views and tests, plus insert and remove operations that may
 * fail with InvalidNameException.
 */
package jp.lorvinia.gae.driver.javax.naming;

import java.io.Serializable;
import java.util.Enumeration;

public interface Name extends Cloneable, Serializable, Comparable<Object> {

    long serialVersionUID = -3617482732056931635L;

    Object clone();

    @Override
    int compareTo(Object obj);

    int size();

    boolean isEmpty();

    Enumeration<?> getAll();

    String get(int posn);

    Name getPrefix(int posn);

    Name getSuffix(int posn);

    boolean startsWith(Name n);

    boolean endsWith(Name n);

    Name addAll(Name suffix) throws InvalidNameException;

    Name addAll(int posn, Name n) throws InvalidNameException;

    Name add(String comp) throws InvalidNameException;

    Name add(int posn, String comp) throws InvalidNameException;

    Object remove(int posn) throws InvalidNameException;
}
