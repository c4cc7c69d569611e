package app.ads;

/**
 * The builder of one ad request's object graph (RequestBuilder4 is one): the session and the
 * context string are optional, build() makes the per-request component whose source is the
 * request's pipeline.
 */
public interface RequestGraphBuilder {
  RequestGraphBuilder withSession(Session session);

  ProviderHolder4 build();

  RequestGraphBuilder withContext(StringHolder context);
}
