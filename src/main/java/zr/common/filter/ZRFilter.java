/*
 * Intercepts a call, and calling executor.execute continues the chain.
 */
package zr.common.filter;

/**
 * 拦截器
 * */
public interface ZRFilter<E extends ZRMethodExecutor<T>,T>
{
	public Object onFilter(E executor, T t);
}
