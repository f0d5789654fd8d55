/*
 * Runs each command-line argument through a trimming filter and then a stopping filter, after
 * which execute0 upper-cases what is left; a blank argument ends the chain early with a fixed
 * reply.
 */
package example;

import zr.common.filter.ZRAbsFilterExecutor;
import zr.common.filter.ZRFilter;
import zr.common.filter.ZRMethodExecutor;

/**
 * 示例
 * */
public class Example extends ZRAbsFilterExecutor<String>
{
	@Override
	protected Object execute0(String invocation)
	{
		return invocation.toUpperCase();
	}
	
	/**
	 * Wraps any Throwable from the rest of the chain in a RuntimeException, so the filter lambdas
	 * need not handle it.
	 */
	private static Object next(ZRMethodExecutor<String> executor, String t)
	{
		try
		{
			return executor.execute(t);
		}
		catch(Throwable e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public static void main(String[] args) throws Throwable
	{
		ZRFilter<ZRMethodExecutor<String>,String> trim = (executor, t) -> next(executor, t.trim());
		// With "  hi ", trim passes "hi" on and the result is "HI"; with "   " the chain stops at
		// "(ended)".
		ZRFilter<ZRMethodExecutor<String>,String> stop = (executor, t) -> t.isEmpty() ? "(ended)" : next(executor, t);
		Example example = new Example();
		for(String arg : args)
		{
			System.out.println("'" + arg + "' -> " + example.execute(new ZRFilter[]{trim, stop}, arg));
		}
	}
}
