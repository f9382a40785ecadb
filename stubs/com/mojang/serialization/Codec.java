// Stand-in for DataFixerUpper's Codec, over plain Java maps, lists, numbers and strings.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class Codec<A> {
    public static final Codec<Double> DOUBLE = new Codec<>(value -> ((Number) value).doubleValue(), value -> value);
    public static final Codec<String> STRING = new Codec<>(value -> (String) value, value -> value);

    private final Function<Object, A> decoder;
    private final Function<A, Object> encoder;

    public Codec(Function<Object, A> decoder, Function<A, Object> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public A decode(Object input) {
        return decoder.apply(input);
    }

    public Object encode(A value) {
        return encoder.apply(value);
    }

    public Codec<List<A>> listOf() {
        return new Codec<>(input -> ((List<?>) input).stream().map(this::decode).toList(),
                values -> values.stream().map(this::encode).toList());
    }

    public <S> Codec<S> comapFlatMap(Function<A, DataResult<S>> to, Function<S, A> from) {
        // Decoding throws IllegalStateException on an error result; in DataFixerUpper it returns
        // the error as a DataResult instead.
        return new Codec<>(input -> to.apply(decode(input)).getOrThrow(), value -> encode(from.apply(value)));
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(input -> decode(Objects.requireNonNull(((Map<?, ?>) input).get(name), name)),
                value -> Map.of(name, encode(value)));
    }
}
