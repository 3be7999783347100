// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package com.sun.javafx.runtime;

/** The instance protocol every generated object follows; all implementors extend FXBase. */
public interface FXObject {
    void initialize$(boolean applyDefaults);
    void initVars$();
    void applyDefaults$();
    void applyDefaults$(int varNum);
    void complete$();
    void userInit$();
    void postInit$();
    int count$();
    int varChangeBits$(int varNum, int clearBits, int setBits);
    boolean varTestBits$(int varNum, int maskBits, int testBits);
    int getFlags$(int varNum);
    void restrictSet$(int varFlags);
    void notifyDependents$(int varNum, int phase);
    void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase);
    boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase);
    void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase);
    Object get$(int varNum);
    void set$(int varNum, Object value);
    void seq$(int varNum, Object value);
    int size$(int varNum);
    Object elem$(int varNum, int pos);
    int getAsInt$(int varNum, int pos);
    Object invoke$(int number, Object arg1, Object arg2, Object[] args);
}
