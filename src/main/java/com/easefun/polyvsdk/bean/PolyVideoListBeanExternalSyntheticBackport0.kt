/*
 * Declares an empty internal class with no members or behavior.
 */
package com.easefun.polyvsdk.bean

internal class PolyVideoListBeanExternalSyntheticBackport0 {
}
