/*
 * Runnable that loads the html string into the owner's delegate through loadData, as text/html in
 * UTF-8.
 */
package app.ads;

public final class HtmlLoadTask implements Runnable {
    public final AdWebViewWrapper owner;
    public final String html;

    public HtmlLoadTask(AdWebViewWrapper owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        owner.delegate.loadData(html, "text/html", "UTF-8");
    }
}
