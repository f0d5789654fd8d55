/*
 * Checks that the executor runs filters in array order, with each one passing on through execute
 * and execute0 coming last, and that flags set by one filter reach the next and start empty on
 * every new execute call.
 */
package zr.common.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zr.common.util.ZRKey;

/**
 * 执行链测试
 * */
public class ZRAbsFilterExecutorTest
{
	private final ZRKey<String> key = new ZRKey<>();
	private final StringBuilder log = new StringBuilder();
	private final ZRAbsFilterExecutor<String> executor = new ZRAbsFilterExecutor<String>()
	{
		@Override
		protected Object execute0(String invocation)
		{
			// Logs "0", then the flag this call removes, then the flag read after removal, which
			// the tests expect to be null.
			log.append("0").append(removeFlag(key)).append(getFlag(key));
			return invocation;
		}
	};
	
	private ZRFilter<ZRMethodExecutor<String>,String> pass(String name)
	{
		return (executor, t) ->
		{
			this.log.append(name).append(t).append(executor.getFlag(this.key));
			executor.setFlag(this.key, name);
			try
			{
				return name + executor.execute(t);
			}
			catch(Throwable e)
			{
				throw new RuntimeException(e);
			}
		};
	}
	
	@Test
	public void runsFiltersInOrderWithFlags() throws Throwable
	{
		assertEquals("abx", this.executor.execute(new ZRFilter[]{pass("a"), pass("b")}, "x"));
		// a logs "axnull" and sets flag a; b logs "bxa" and sets b; execute0 logs "0", removes
		// "b", then reads null.
		assertEquals("axnullbxa0bnull", this.log.toString());
	}
	
	@Test
	public void endsChainAndRestartsOnReuse() throws Throwable
	{
		ZRFilter<ZRMethodExecutor<String>,String> stop = (executor, t) -> "stop";
		assertEquals("astop", this.executor.execute(new ZRFilter[]{pass("a"), stop, pass("b")}, "x"));
		assertEquals("cy", this.executor.execute(new ZRFilter[]{pass("c")}, "y"));
		assertEquals("z", this.executor.execute(new ZRFilter[0], "z"));
		// After the early stop, the reused executor shows c a null flag again, and an empty filter
		// array goes straight to execute0, logging "0nullnull".
		assertEquals("axnullcynull0cnull0nullnull", this.log.toString());
	}
}
