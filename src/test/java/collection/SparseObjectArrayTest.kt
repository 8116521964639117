/*
 * Tests SparseObjectArray, an int-keyed map exposed through a keys array and a values array. The
 * tests cover insertion in descending order, overwriting an existing key, missing keys with a
 * default, independence of a clone, toString with the map holding itself, and a slot marked
 * DELETED by hand.
 */
package collection

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SparseObjectArrayTest {
    @Test
    fun storesInKeyOrderAndFinds() {
        val array = SparseObjectArray()
        // Keys arrive in descending order, from 120 down to 3, yet they must come out ascending.
        for (key in 40 downTo 1) array.put(key * 3, "v$key")
        // 30 is 3 × 10 and is already present, so this overwrites "v10" and the size stays 40.
        // Adding 1000 then makes 41.
        array.put(30, "ten")
        array.put(1000, "last")
        assertEquals(41, array.size)
        // keys can be longer than size, so only the first size entries are compared.
        assertEquals((1..40).map { it * 3 } + 1000, array.keys.take(array.size))
        assertEquals("ten", array.get(30, null))
        assertEquals("v1", array.get(3, null))
        // The second argument is returned when the key is absent.
        assertEquals(-1, array.get(31, -1))
        val copy = array.clone()
        // Adding key 31 to the clone leaves the original without it.
        copy.put(31, "new")
        assertEquals(-1, array.get(31, -1))
        // A value that is the map itself prints as "(this Map)". Keys print in order even though 5
        // was put first.
        assertEquals("{3=a, 5=(this Map)}", SparseObjectArray().apply { put(5, this); put(3, "a") }.toString())
    }

    @Test
    fun deletedSlotReadsAsAbsentAndIsReused() {
        val array = SparseObjectArray()
        array.put(1, "a"); array.put(5, "b"); array.put(9, "c")
        // The middle slot is marked DELETED, so get treats key 5 as absent and returns the default
        // 0.
        array.values[1] = SparseObjectArray.DELETED
        assertEquals(0, array.get(5, 0))
        // Key 4 sorts between 1 and 9, into the DELETED slot, so the size stays 3.
        array.put(4, "d")
        assertEquals(3, array.size)
        assertSame("d", array.get(4, null))
    }
}
