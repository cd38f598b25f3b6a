package builtins

import serialization.TypeSerializer
import serializers.BooleanArraySerializer
import serializers.BooleanSerializer
import serializers.ByteArraySerializer
import serializers.ByteSerializer
import serializers.CharArraySerializer
import serializers.CharSerializer
import serializers.DoubleArraySerializer
import serializers.DoubleSerializer
import serializers.DurationSerializer
import serializers.EmptyResponseSerializer
import serializers.FloatArraySerializer
import serializers.FloatSerializer
import serializers.IntArraySerializer
import serializers.IntSerializer
import serializers.ListSerializer
import serializers.LongArraySerializer
import serializers.LongSerializer
import serializers.MapEntrySerializer
import serializers.MapSerializerFactory
import serializers.NothingSerializer
import serializers.NullableSerializer
import serializers.ObjectArraySerializer
import serializers.PairSerializer
import serializers.SetSerializer
import serializers.ShortArraySerializer
import serializers.ShortSerializer
import serializers.StringSerializer
import serializers.TripleSerializer
import serializers.UByteArraySerializer
import serializers.UByteSerializer
import serializers.UIntArraySerializer
import serializers.UIntSerializer
import serializers.ULongArraySerializer
import serializers.ULongSerializer
import serializers.UShortArraySerializer
import serializers.UShortSerializer
import kotlin.ExperimentalUnsignedTypes
import kotlin.reflect.KClass
import kotlin.time.Duration

/**
 * Scalar and primitive-array helpers return the same shared serializer on every call, while list,
 * set, map, entry, pair, triple and generic array helpers build a new serializer each call. The
 * Unit helper extends the Unit object itself rather than a companion.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Boolean.Companion.booleanSerializer(): TypeSerializer<Boolean> = BooleanSerializer

/**
 * Serializable [Byte] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Byte.Companion.byteSerializer(): TypeSerializer<Byte> = ByteSerializer

/**
 * Serializable [Short] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Short.Companion.shortSerializer(): TypeSerializer<Short> = ShortSerializer

/**
 * Serializable [Int] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Int.Companion.intSerializer(): TypeSerializer<Int> = IntSerializer

/**
 * Serializable [Long] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Long.Companion.longSerializer(): TypeSerializer<Long> = LongSerializer

/**
 * Serializable [Float] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Float.Companion.floatSerializer(): TypeSerializer<Float> = FloatSerializer

/**
 * Serializable [Double] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Double.Companion.doubleSerializer(): TypeSerializer<Double> = DoubleSerializer

/**
 * Serializable [Char] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Char.Companion.charSerializer(): TypeSerializer<Char> = CharSerializer

/**
 * Serializable [String] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun String.Companion.stringSerializer(): TypeSerializer<String> = StringSerializer


/**
 * Serializable [Unit] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Unit.unitSerializer(): TypeSerializer<Unit> = EmptyResponseSerializer

/**
 * Serializable [Duration] constructor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Duration.Companion.durationSerializer(): TypeSerializer<Duration> = DurationSerializer

/**
 * Builds serializer for generic array with elements of type represented by the passed [elementSerializer].
 * Constructed array serializer uses [kClass] to retrieve type to instantiate array with.
 */
public fun <T : Any, E : T> arraySerializer(kClass: KClass<T>, elementSerializer: TypeSerializer<E>): TypeSerializer<Array<E>> =
    ObjectArraySerializer(kClass, elementSerializer)


/**
 * Builds serializer for [ByteArray].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun byteArraySerializer(): TypeSerializer<ByteArray> = ByteArraySerializer


/**
 * Builds serializer for [ShortArray].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun shortArraySerializer(): TypeSerializer<ShortArray> = ShortArraySerializer


/**
 * Builds serializer for [IntArray].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun intArraySerializer(): TypeSerializer<IntArray> = IntArraySerializer


/**
 * Builds serializer for [LongArray].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun longArraySerializer(): TypeSerializer<LongArray> = LongArraySerializer


/**
 * Builds serializer for [FloatArray].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun floatArraySerializer(): TypeSerializer<FloatArray> = FloatArraySerializer


/**
 * Builds serializer for [DoubleArray].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun doubleArraySerializer(): TypeSerializer<DoubleArray> = DoubleArraySerializer


/**
 * Builds serializer for [BooleanArray].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun booleanArraySerializer(): TypeSerializer<BooleanArray> = BooleanArraySerializer


/**
 * Builds serializer for [CharArray].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun charArraySerializer(): TypeSerializer<CharArray> = CharArraySerializer


/**
 * Builds serializer for [UByteArray].
 */
@Suppress("NOTHING_TO_INLINE")
@ExperimentalUnsignedTypes
public inline fun ubyteArraySerializer(): TypeSerializer<UByteArray> = UByteArraySerializer


/**
 * Builds serializer for [UShortArray].
 */
@Suppress("NOTHING_TO_INLINE")
@ExperimentalUnsignedTypes
public inline fun ushortArraySerializer(): TypeSerializer<UShortArray> = UShortArraySerializer


/**
 * Builds serializer for [UIntArray].
 */
@Suppress("NOTHING_TO_INLINE")
@ExperimentalUnsignedTypes
public inline fun uintArraySerializer(): TypeSerializer<UIntArray> = UIntArraySerializer


/**
 * Builds serializer for [ULongArray].
 */
@Suppress("NOTHING_TO_INLINE")
@ExperimentalUnsignedTypes
public inline fun ulongArraySerializer(): TypeSerializer<ULongArray> = ULongArraySerializer

/**
 * Creates new serializer for given [List] with elements represented by the serializer passed as [elementSerializer] argument.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T> listSerializer(elementSerializer: TypeSerializer<T>): TypeSerializer<List<T>> = ListSerializer(elementSerializer)

/**
 * Creates new instance of serializer for given [Set] with elements represented by the serializer passed as [elementSerializer] argument.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T> setSerializer(elementSerializer: TypeSerializer<T>): TypeSerializer<Set<T>> = SetSerializer(elementSerializer)

/**
 * Creates new instance of serializer for given [Map] with keys and values represented by the serializers passed as [keySerializer] and [valueSerializer] arguments.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <K, V> mapSerializer(keySerializer: TypeSerializer<K>, valueSerializer: TypeSerializer<V>): TypeSerializer<Map<K, V>> =
    MapSerializerFactory(keySerializer, valueSerializer)

/**
 * Creates new instance of serializer for [Map.Entry] class with keys and values represented by the serializers passed as [keySerializer] and [valueSerializer] arguments.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <K, V> mapEntrySerializer(
    keySerializer: TypeSerializer<K>,
    valueSerializer: TypeSerializer<V>,
): TypeSerializer<Map.Entry<K, V>> = MapEntrySerializer(keySerializer, valueSerializer)

/**
 * Creates new instance of serializer for given [Pair] class with keys and values represented by the serializers passed as [keySerializer] and [valueSerializer] arguments.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <K, V> pairSerializer(
    keySerializer: TypeSerializer<K>,
    valueSerializer: TypeSerializer<V>,
): TypeSerializer<Pair<K, V>> = PairSerializer(keySerializer, valueSerializer)

/**
 * Creates new instance of serializer for given [Triple] class with values represented by the serializers passed as [aSerializer], [bSerializer] and [cSerializer] arguments.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <A, B, C> tripleSerializer(
    aSerializer: TypeSerializer<A>,
    bSerializer: TypeSerializer<B>,
    cSerializer: TypeSerializer<C>,
): TypeSerializer<Triple<A, B, C>> = TripleSerializer(aSerializer, bSerializer, cSerializer)

/**
 * Returns the serializer for [Nothing].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun anySerializer(): TypeSerializer<Nothing> = NothingSerializer

/**
 * Wraps given serializer into its nullable form, unless its descriptor is already nullable.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun <T : Any> TypeSerializer<T>.nullable(): TypeSerializer<T?> =
    if (!descriptor.isNullable) NullableSerializer(this) else this as TypeSerializer<T?>

/**
 * Builds serializer for UByte
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun UByte.Companion.ubyteSerializer(): TypeSerializer<UByte> = UByteSerializer

/**
 * Builds serializer for UShort
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun UShort.Companion.ushortSerializer(): TypeSerializer<UShort> = UShortSerializer

/**
 * Builds serializer for UInt
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun UInt.Companion.uintSerializer(): TypeSerializer<UInt> = UIntSerializer

/**
 * Builds serializer for ULong
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun ULong.Companion.ulongSerializer(): TypeSerializer<ULong> = ULongSerializer
