package zr.common.util;

/**
 * 键
 * */
public class ZRKey<V>
{
}
