/*
 * Contract for turning a request component into a deferred response, plus a factory method for
 * such components.
 */
package app.ads;

public interface AdRequestHandler2<RequestComponentT, ResponseT> {
    Deferred<ResponseT> handle(RequestContext requestContext, ComponentFactory<RequestComponentT> componentFactory, RequestComponentT requestComponent);

    RequestComponentT createComponent();
}
