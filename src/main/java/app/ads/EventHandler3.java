/*
 * Callback interface that receives a RequestHolder2 through its single handle method.
 */
package app.ads;

public interface EventHandler3 {
	public void handle(RequestHolder2 eventLog);
}
