package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Answers calls on an API interface proxy: Object's own methods are handled here, every API method
 * goes to the RestClient's Retrofit service, which returns its Call.
 */
public final class ApiInvocationHandler implements InvocationHandler {
    public final RestClient client;
    public final Class<?> service;

    public ApiInvocationHandler(RestClient client, Class<?> service) {
        this.client = client;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return method.invoke(client.loadServiceMethod(method), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
