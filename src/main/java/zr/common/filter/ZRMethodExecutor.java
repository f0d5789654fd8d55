/*
 * Runs a call and carries typed flags that filters can set and read during it.
 */
package zr.common.filter;

import zr.common.util.ZRKey;

/**
 * 执行器
 * */
public interface ZRMethodExecutor<T>
{
	public Object execute(T t) throws Throwable;
	
	public <V> void setFlag(ZRKey<V> key, V value);
	
	public <V> V getFlag(ZRKey<V> key);
	
	public <V> V removeFlag(ZRKey<V> key);
}
