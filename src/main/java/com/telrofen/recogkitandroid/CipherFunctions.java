/*
 * Helper routines for a block cipher. reverse flips an int array in place, and substitute mixes
 * one 32-bit word through the four lookup tables held by SubstitutionTables.instance, each indexed
 * by one byte from 0 to 255.
 */
package com.telrofen.recogkitandroid;

public class CipherFunctions {
   public int left;
   public int right;
   public int index;

   public static void reverse(int[] data) {
      // Swaps pairs from both ends toward the middle, so an odd-length array keeps its centre
      // element: [1,2,3] becomes [3,2,1].
      for(int i = 0; i < data.length / 2; ++i) {
         int temp = data[i];
         data[i] = data[data.length - i - 1];
         data[data.length - i - 1] = temp;
      }

   }

   // Combines one substitution-table lookup per byte of the word.
   public static int substitute(int word0) {
      int word1;
      int word2;
      word1 = word0 >>> 24 & 255;
      word2 = word0 >>> 16 & 255;
      // The top byte indexes box 0 and the next byte box 1, and any int overflow in the sums wraps
      // silently.
      word1 = SubstitutionTables.instance.boxes[0][word1] + SubstitutionTables.instance.boxes[1][word2];
      word2 = word0 >>> 8 & 255;
      word1 ^= SubstitutionTables.instance.boxes[2][word2];
      word2 = word0 & 255;
      word1 += SubstitutionTables.instance.boxes[3][word2];
      return word1;
   }

}
