// Plain stand-in for DataFixerUpper's Codec (not the real thing): the stand-in reads no configurations through it.
package com.mojang.serialization;

public interface Codec<A> {
}
