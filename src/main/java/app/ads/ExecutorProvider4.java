/*
 * Describes a source of an Executor and a CallbackScheduler, parameterized by a component factory
 * type.
 */
package app.ads;

import java.util.concurrent.Executor;

public interface ExecutorProvider4<U extends ComponentFactory<A>, A extends ServiceComponents> {
    Executor getExecutor();
	
	CallbackScheduler getCallbackScheduler();
}
