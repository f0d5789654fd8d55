/*
 * Runs filters in order before an abstract final step, with one shared cursor and flag map per
 * run. A filter passes control on by calling execute on this executor, and after the last filter
 * execute0 does the work.
 */
package zr.common.filter;

import zr.common.util.ZRKey;
import zr.common.util.ZRKeyMap;

/**
 * 执行链
 * */
public abstract class ZRAbsFilterExecutor<T> implements ZRMethodExecutor<T>
{
	protected ZRFilter[] filters;
	protected int length;
	protected int stackIdx;
	protected final ZRKeyMap map;
	
	public ZRAbsFilterExecutor()
	{
		this.filters = null;
		this.length = 0;
		this.stackIdx = 0;
		this.map = new ZRKeyMap();
	}
	
	public Object execute(ZRFilter[] filters, T invocation) throws Throwable
	{
		this.filters = filters;
		this.length = filters.length;
		this.stackIdx = 0;
		// The map is reused, so flags from a previous run are dropped.
		this.map.clear();
		
		return execute(invocation);
	}
	
	@Override
	public Object execute(T invocation) throws Throwable
	{
		if(this.stackIdx<this.length)
		{
			// Advancing the cursor first lets the filter's nested execute call reach the next
			// filter.
			return this.filters[this.stackIdx++].onFilter(this, invocation);
		}
		
		return execute0(invocation);
	}

	protected abstract Object execute0(T invocation) throws Throwable;
	
	@Override
	public <V> void setFlag(ZRKey<V> key, V value)
	{
		this.map.set(key, value);
	}

	@Override
	public <V> V getFlag(ZRKey<V> key)
	{
		return this.map.get(key);
	}

	@Override
	public <V> V removeFlag(ZRKey<V> key)
	{
		return this.map.remove(key);
	}
}
