/*
 * Declares one callback method that receives a string payload.
 */
package app.callback;

public interface Callback {
    void onMessage(String data);
}
