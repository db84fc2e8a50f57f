/*
 * Builds float arrays element by element through a GrowableFloatArray, and supplies the empty
 * float array.
 */
package unnamed;

public final class FloatArrayAdapter extends PrimitiveArrayAdapter
{
    public static final FloatArrayAdapter INSTANCE = new FloatArrayAdapter(FloatElementSerializer.INSTANCE);
    
    @Override
    public final void readElement(final ElementDecoder decoder, int build, final Object o) {
        final GrowableFloatArray builder = (GrowableFloatArray) o;
        final float value = decoder.decodeFloatElement(descriptor, build);
        ArrayBuilderSupport.growIfNeeded(builder);
        build = builder.position;
        builder.position = build + 1;
        builder.values[build] = value;
    }
    
    @Override
    public final Object toBuilder(final Object o) {
        final float[] array = (float[]) o;
        final GrowableFloatArray builder = new GrowableFloatArray();
        builder.values = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }
    
    @Override
    public final Object newEmptyArray() {
        return new float[0];
    }

    public FloatArrayAdapter(final ElementSerializer serializer) {
        super(serializer);
    }
}
