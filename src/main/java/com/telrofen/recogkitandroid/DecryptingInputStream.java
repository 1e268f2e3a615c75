package com.telrofen.recogkitandroid;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
   private final int keyRefreshBlocks;
   private final int keyRefreshLimit;
   private int blockIndex;
   private int bufferLimit;
   private int bufferPos;
   private byte[] buffer;
   private byte[] previousBlock;
   private byte[] ivCopy;
   private final int k0;
   private final int k1;
   private final int k2;
   private final int k3;
   private int rounds;
   private int chainMode;
   private int nextByte;
   private static final short delta;


   public DecryptingInputStream(InputStream inStream, int[] key, int keyMode, byte[] iv, int rounds, int chainMode, int keyRefreshBlocks, int keyRefreshLimit) throws IOException {
      super(new BufferedInputStream(inStream, 4096));
      this.nextByte = Integer.MAX_VALUE;
      this.blockIndex = 1;
      this.buffer = new byte[8];
      this.previousBlock = new byte[8];
      this.ivCopy = new byte[8];
      this.bufferPos = 8;
      this.bufferLimit = 8;
      this.rounds = Math.min(Math.max(rounds, 5), 16);
      this.chainMode = chainMode;
      if(chainMode == ('\u0003')) {
         System.arraycopy(iv, 0, this.previousBlock, 0, 8);
      }

      long keyLongLow = ((long)key[0]&4294967295L) << 32 | (long)key[1] & 4294967295L;
      if(keyMode == 0) {
         this.k0 = (int)keyLongLow;
         long keyLongHigh = keyLongLow >> 3;
         this.k1 = (int)(keyLongHigh * delta >> 32);
         this.k2 = (int)(keyLongLow >>> 32);
         this.k3 = (int)(keyLongHigh + (long)delta);
      } else {
         this.k0 = (int)keyLongLow;
         this.k1 = this.k0 * keyMode;
         this.k2 = this.k0 ^ keyMode;
         this.k3 = (int)(keyLongLow >>> 32);
      }

      this.keyRefreshBlocks = keyRefreshBlocks;
      this.keyRefreshLimit = keyRefreshLimit;
   }

   public DecryptingInputStream(InputStream inStream, int[] key, int keyMode, byte[] iv, int rounds, int chainMode) throws IOException {
      this(inStream, key, keyMode, iv, rounds, chainMode, 100, 100);
   }

   @Override
   public int read() throws IOException {
      int avail = this.fillBuffer();
      return this.bufferPos >= avail?-1:this.buffer[this.bufferPos++] & 255;
   }

   @Override
   public int read(byte[] bytes, int off, int len) throws IOException {
      int nBytes = off + len;

      for(int i = off; i < nBytes; ++i) {
         int avail = this.fillBuffer();
         if(this.bufferPos >= avail) {
            if(i == off) {
               return -1;
            }

            return len - (nBytes - i);
         }

         bytes[i] = this.buffer[this.bufferPos++];
      }

      return len;
   }

   @Override
   public long skip(long byteCount) throws IOException {
      long i;
      for(i = 0L; i < byteCount && this.read() != -1; ++i) {
         ;
      }

      return i;
   }

   @Override
   public int available() throws IOException {
      this.fillBuffer();
      return this.bufferLimit - this.bufferPos;
   }

   @Override
   public boolean markSupported() {
      return false;
   }

   // Decrypts the 8-byte block in buffer in place; chain mode 3 also XORs it with the previous ciphertext block.
   private void decryptBlock() {
      if(this.chainMode == ('\u0003')) {
         System.arraycopy(this.buffer, 0, this.ivCopy, 0, this.buffer.length);
      }

      int y = (this.buffer[0] << 24 & -16777216) + (this.buffer[1] << 16 & 16711680) + (this.buffer[2] << 8 & '\uff00') + (this.buffer[3] & 255);
      int z = (this.buffer[4] << 24 & -16777216) + (this.buffer[5] << 16 & 16711680) + (this.buffer[6] << 8 & '\uff00') + (this.buffer[7] & 255);

      int sum;
      for(sum = 0; sum < this.rounds; ++sum) {
         z -= (this.rounds - sum) * delta + y ^ (y << 4) + this.k2 ^ (y >>> 5) + this.k3;
         y -= (z << 4) + this.k0 ^ delta * (this.rounds - sum) + z ^ (z >>> 5) + this.k1;
      }

      this.buffer[0] = (byte)(y >> 24);
      this.buffer[1] = (byte)(y >> 16);
      this.buffer[2] = (byte)(y >> 8);
      this.buffer[3] = (byte)y;
      this.buffer[4] = (byte)(z >> 24);
      this.buffer[5] = (byte)(z >> 16);
      this.buffer[6] = (byte)(z >> 8);
      this.buffer[7] = (byte)z;
      if(this.chainMode == ('\u0003')) {
         for(y = 0; y < 8; ++y) {
            this.buffer[y] ^= this.previousBlock[y];
         }

         System.arraycopy(this.ivCopy, 0, this.previousBlock, 0, this.ivCopy.length);
      }

   }

   // Loads the next block once the current one is used up. Only blocks whose position in the
   // current cycle is at most keyRefreshBlocks are decrypted; the last byte of the final block
   // holds its padding count.
   private int fillBuffer() throws IOException {
      if(this.nextByte == Integer.MAX_VALUE) {
         this.nextByte = this.in.read();
      }

      if(this.bufferPos == 8) {
         this.buffer[0] = (byte)this.nextByte;
         if(this.nextByte < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         int n = 1;

         do {
            int avail = this.in.read(this.buffer, n, 8 - n);
            if(avail <= 0) {
               break;
            }

            n += avail;
         } while(n < 8);

         if(n < 8) {
            throw new IllegalStateException("unexpected block size");
         }

         if(this.keyRefreshBlocks == this.keyRefreshLimit) {
            this.decryptBlock();
         } else {
            if(this.blockIndex <= this.keyRefreshBlocks) {
               this.decryptBlock();
            }

            if(this.blockIndex < this.keyRefreshLimit) {
               ++this.blockIndex;
            } else {
               this.blockIndex = 1;
            }
         }

         this.nextByte = this.in.read();
         this.bufferPos = 0;
         this.bufferLimit = this.nextByte < 0?8 - (this.buffer[7] & 255):8;
      }

      return this.bufferLimit;
   }

   static {
      delta = (short)((int)(Math.pow(2.0D, 15.0D) * (Math.sqrt(5.0D) - 1.0D)));
   }
}
