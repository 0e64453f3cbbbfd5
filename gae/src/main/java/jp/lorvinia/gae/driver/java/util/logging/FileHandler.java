/*
 * Mirrors the constructor signatures of java.util.logging.FileHandler but refuses every use: each
 * constructor, publish and close throws GaeUnsupportedException.
 */
package jp.lorvinia.gae.driver.java.util.logging;

import java.io.IOException;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

import jp.lorvinia.gae.GaeUnsupportedException;

public class FileHandler extends StreamHandler {

    /**
     * Because every constructor throws, no instance can be created, not even through a subclass,
     * which must call one of them.
     */
    public FileHandler() throws IOException, SecurityException {
        throw new GaeUnsupportedException();
    }

    public FileHandler(String pattern) throws IOException, SecurityException {
        throw new GaeUnsupportedException();
    }

    public FileHandler(String pattern, boolean append) throws IOException, SecurityException {
        throw new GaeUnsupportedException();
    }

    public FileHandler(String pattern, int limit, int count) throws IOException, SecurityException {
        throw new GaeUnsupportedException();
    }

    public FileHandler(String pattern, int limit, int count, boolean append) throws IOException, SecurityException {
        throw new GaeUnsupportedException();
    }

    /**
     * Overridden so that the StreamHandler writing path also throws instead of emitting records.
     */
    @Override
    public synchronized void publish(LogRecord record) {
        throw new GaeUnsupportedException();
    }

    @Override
    public synchronized void close() throws SecurityException {
        throw new GaeUnsupportedException();
    }
}
