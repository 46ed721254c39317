// Stand-in for DataFixerUpper's DynamicOps: the stand-in codecs read and write JSON only.
package com.mojang.serialization;

public interface DynamicOps<T> {}
