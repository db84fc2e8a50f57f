/*
 * Converts a nullable Boolean to and from a token stream, passing null through in both directions.
 */
package unnamed;

public class BooleanAdapter extends zr6
{
	@Override public final Object b(ly2 in)
	{
		// 9 is the token code for a JSON null
		if(in.c0() == 9)
		{
			in.Y();
			return null;
		}
		return Boolean.valueOf(in.a0());
	}

	@Override public final void c(vy2 out, Object value)
	{
		out.T((Boolean)value==null ? "null" : value.toString());
	}
}
