/*
 * Stores values under ZRKey instances by identity, with each key's type parameter fixing the value
 * type when stored and read.
 */
package zr.common.util;

import java.util.HashMap;

/**
 * 键值表
 * */
public class ZRKeyMap
{
	private final HashMap<ZRKey<?>,Object> map = new HashMap<>();
	
	public void clear()
	{
		this.map.clear();
	}
	
	public <V> void set(ZRKey<V> key, V value)
	{
		this.map.put(key, value);
	}
	
	/**
	 * The cast holds because set, the only writer, stores values of the key's own type.
	 */
	@SuppressWarnings("unchecked")
	public <V> V get(ZRKey<V> key)
	{
		return (V)this.map.get(key);
	}
	
	@SuppressWarnings("unchecked")
	public <V> V remove(ZRKey<V> key)
	{
		return (V)this.map.remove(key);
	}
}
