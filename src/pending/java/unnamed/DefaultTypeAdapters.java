/*
 * Builds one shared set of type adapters once, when the class is initialized, so every user gets
 * the same instances. Most reference types pair their Class with a ValueAdapter in a
 * TypeAdapterFactoryImpl. Primitives go through PrimitiveTypeFactory, which takes both the
 * primitive and the boxed class. The calendar adapter is wrapped in a ScalarAdapterFactory that is
 * given no class.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class DefaultTypeAdapters {
    public static final TypeAdapterFactoryImpl classAdapter;
    public static final TypeAdapterFactoryImpl bitSetAdapter;
    /**
     * This adapter is separate from the one inside booleanFactory, which is a
     * BooleanAdapterFactory instance.
     */
    public static final BooleanAdapter booleanAdapter;
    public static final PrimitiveTypeFactory booleanFactory;
    public static final PrimitiveTypeFactory byteFactory;
    public static final PrimitiveTypeFactory shortFactory;
    public static final PrimitiveTypeFactory integerFactory;
    public static final TypeAdapterFactoryImpl atomicIntegerAdapter;
    public static final TypeAdapterFactoryImpl atomicBooleanAdapter;
    public static final TypeAdapterFactoryImpl atomicIntegerArrayAdapter;
    /**
     * numberAdapter, numberStringAdapter, bigDecimalAdapter and bigIntegerAdapter are exposed as
     * plain adapters, not wrapped in a factory.
     */
    public static final NumberTypeAdapter numberAdapter;
    public static final PrimitiveTypeFactory characterFactory;
    public static final NumberStringAdapter numberStringAdapter;
    public static final BigDecimalAdapter bigDecimalAdapter;
    public static final BigIntegerAdapter bigIntegerAdapter;
    public static final TypeAdapterFactoryImpl stringAdapter;
    public static final TypeAdapterFactoryImpl stringBuilderAdapter;
    public static final TypeAdapterFactoryImpl stringBufferAdapter;
    public static final TypeAdapterFactoryImpl urlAdapter;
    public static final TypeAdapterFactoryImpl uriAdapter;
    public static final TypeAdapterFactoryImpl inetAddressAdapter;
    public static final TypeAdapterFactoryImpl uuidAdapter;
    public static final TypeAdapterFactoryImpl currencyAdapter;
    public static final ScalarAdapterFactory calendarAdapter;
    public static final TypeAdapterFactoryImpl localeAdapter;
    public static final ApiResponseAdapter apiResponseAdapter;
    public static final TypeAdapterFactoryImpl apiResponseFactory;
    public static final JsonElementFactory jsonElementFactory;

    static {
        // The JVM runs this block once, on first use of the class. The order matters for
        // apiResponseAdapter, which must be assigned before apiResponseFactory reads it.
        Class classType = Class.class;
        // The adapters for Class, BitSet, the atomic types and Currency come from a builder's
        // build() and are then tied to their type.
        ValueAdapter classValueAdapter = new ClassAdapterBuilder().build();
        classAdapter = new TypeAdapterFactoryImpl(classType, classValueAdapter, (byte) 0);
        Class bitSetType = BitSet.class;
        ValueAdapter bitSetValueAdapter = new BitSetAdapterBuilder().build();
        bitSetAdapter = new TypeAdapterFactoryImpl(bitSetType, bitSetValueAdapter, (byte) 0);
        BooleanAdapterFactory booleanAdapterFactory = new BooleanAdapterFactory();
        booleanAdapter = new BooleanAdapter();
        // Pairs boolean.class and Boolean.class with one adapter, so primitive and boxed values
        // share it; the byte, short, int and char factories follow the same pattern.
        booleanFactory = new PrimitiveTypeFactory(Boolean.TYPE, Boolean.class, booleanAdapterFactory);
        ByteAdapter byteAdapter = new ByteAdapter();
        byteFactory = new PrimitiveTypeFactory(Byte.TYPE, Byte.class, byteAdapter);
        ShortAdapter shortAdapter = new ShortAdapter();
        shortFactory = new PrimitiveTypeFactory(Short.TYPE, Short.class, shortAdapter);
        IntegerTypeAdapter integerTypeAdapter = new IntegerTypeAdapter();
        integerFactory = new PrimitiveTypeFactory(Integer.TYPE, Integer.class, integerTypeAdapter);
        Class atomicIntegerType = AtomicInteger.class;
        ValueAdapter atomicIntegerValueAdapter = new AtomicIntegerAdapterBuilder().build();
        atomicIntegerAdapter = new TypeAdapterFactoryImpl(atomicIntegerType, atomicIntegerValueAdapter, (byte) 0);
        Class atomicBooleanType = AtomicBoolean.class;
        ValueAdapter atomicBooleanValueAdapter = new AtomicBooleanAdapterBuilder().build();
        atomicBooleanAdapter = new TypeAdapterFactoryImpl(atomicBooleanType, atomicBooleanValueAdapter, (byte) 0);
        Class atomicIntegerArrayType = AtomicIntegerArray.class;
        ValueAdapter atomicIntegerArrayValueAdapter = new AtomicIntegerArrayAdapterBuilder().build();
        atomicIntegerArrayAdapter = new TypeAdapterFactoryImpl(atomicIntegerArrayType, atomicIntegerArrayValueAdapter, (byte) 0);
        numberAdapter = new NumberTypeAdapter();
        new FloatTypeAdapter();
        new DoubleAdapter();
        CharacterAdapter characterAdapter = new CharacterAdapter();
        characterFactory = new PrimitiveTypeFactory(Character.TYPE, Character.class, characterAdapter);
        StringTypeAdapter stringTypeAdapter = new StringTypeAdapter();
        numberStringAdapter = new NumberStringAdapter();
        bigDecimalAdapter = new BigDecimalAdapter();
        bigIntegerAdapter = new BigIntegerAdapter();
        stringAdapter = new TypeAdapterFactoryImpl(String.class, stringTypeAdapter, (byte) 0);
        Class stringBuilderType = StringBuilder.class;
        StringBuilderTypeAdapter stringBuilderTypeAdapter = new StringBuilderTypeAdapter();
        stringBuilderAdapter = new TypeAdapterFactoryImpl(stringBuilderType, stringBuilderTypeAdapter, (byte) 0);
        Class stringBufferType = StringBuffer.class;
        StringBufferTypeAdapter stringBufferTypeAdapter = new StringBufferTypeAdapter();
        stringBufferAdapter = new TypeAdapterFactoryImpl(stringBufferType, stringBufferTypeAdapter, (byte) 0);
        Class urlType = URL.class;
        UrlTypeAdapter urlTypeAdapter = new UrlTypeAdapter();
        urlAdapter = new TypeAdapterFactoryImpl(urlType, urlTypeAdapter, (byte) 0);
        Class uriType = URI.class;
        UriTypeAdapter uriTypeAdapter = new UriTypeAdapter();
        uriAdapter = new TypeAdapterFactoryImpl(uriType, uriTypeAdapter, (byte) 0);
        Class inetAddressType = InetAddress.class;
        InetAddressTypeAdapter inetAddressTypeAdapter = new InetAddressTypeAdapter();
        // InetAddress, the calendar scalar and ApiResponse pass 1 as the last byte, and every
        // other factory here passes 0.
        inetAddressAdapter = new TypeAdapterFactoryImpl(inetAddressType, inetAddressTypeAdapter, (byte) 1);
        Class uuidType = UUID.class;
        UuidTypeAdapter uuidTypeAdapter = new UuidTypeAdapter();
        uuidAdapter = new TypeAdapterFactoryImpl(uuidType, uuidTypeAdapter, (byte) 0);
        Class currencyType = Currency.class;
        ValueAdapter currencyValueAdapter = new CurrencyAdapterBuilder().build();
        currencyAdapter = new TypeAdapterFactoryImpl(currencyType, currencyValueAdapter, (byte) 0);
        CalendarTypeAdapter calendarTypeAdapter = new CalendarTypeAdapter();
        // The calendar adapter is not bound to a Class here; ScalarAdapterFactory receives only
        // the adapter and the flag.
        calendarAdapter = new ScalarAdapterFactory(calendarTypeAdapter, (byte) 1);
        Class localeType = Locale.class;
        LocaleTypeAdapter localeTypeAdapter = new LocaleTypeAdapter();
        localeAdapter = new TypeAdapterFactoryImpl(localeType, localeTypeAdapter, (byte) 0);
        // Reuses the singleton, so apiResponseAdapter and the adapter inside apiResponseFactory
        // are the same object.
        apiResponseAdapter = ApiResponseAdapter.INSTANCE;
        apiResponseFactory = new TypeAdapterFactoryImpl(ApiResponse.class, apiResponseAdapter, (byte) 1);
        // Taken from JsonElementTypeAdapterDefaults rather than built here.
        jsonElementFactory = JsonElementTypeAdapterDefaults.DEFAULT;
    }
}
