/*
 * Delayed task that refreshes the host's manager and then starts a fetch, with both flags false,
 * using the current token. It then applies the token to the settings' config. The token is read
 * once for the fetch and once more for the apply.
 */
package app.measurement2;

public final class RefreshTask extends DelayedPoster
{
    public final TaskHost host;

    @Override
    public final void run()
    {
        TaskHost taskhost = host;
        taskhost.manager.refresh();
        taskhost.fetch(false, false, taskhost.manager.settings.token.get());
        taskhost.manager.settings.getConfig().apply(taskhost.manager.settings.token.get());
    }

    public RefreshTask(TaskHost taskhost, UploadSession uploadsession)
    {
        super(uploadsession);
        host = taskhost;
    }
}
