package app.ads;

public final class HtmlLoadTask implements Runnable {
    public final WebViewController owner;
    public final String html;

    public HtmlLoadTask(WebViewController owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        owner.webView.loadData(html, "text/html", "UTF-8");
    }
}
