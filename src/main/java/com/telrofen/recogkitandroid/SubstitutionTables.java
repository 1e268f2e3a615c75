package com.telrofen.recogkitandroid;

/**
 * Holder of the four substitution boxes that CipherFunctions reads; they are filled nowhere in this
 * source, so each holds 256 zero entries.
 */
public class SubstitutionTables {
   public static final SubstitutionTables instance = new SubstitutionTables();

   public final int[][] boxes = new int[4][256];
}
