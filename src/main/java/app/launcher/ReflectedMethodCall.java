/*
 * Holds a reflected Method with its receiver and an arguments object in final fields. It never
 * invokes the method itself.
 */
package app.launcher;

import java.lang.reflect.Method;

public final class ReflectedMethodCall {
	public final Method method;
	public final Object receiver;
	public final Object arguments;

	public ReflectedMethodCall(Method method, Object obj, Object obj2) {
		this.method = method;
		this.receiver = obj;
		this.arguments = obj2;
	}
}
