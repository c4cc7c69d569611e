/*
 * A first-in first-out queue of ints over a power-of-two array: push writes after tail, pop reads
 * at head, and both indices wrap by and-ing with the mask.
 */
package app.ads;

import java.util.NoSuchElementException;

/**
 * A resizable ring buffer of ints.
 */
public final class IntRingBuffer {
  public int[] elements;
  public int head = 0;
  public int tail = -1;
  public int size = 0;
  public int mask;

  public IntRingBuffer() {
    elements = new int[16];
    mask = elements.length - 1;
  }

  public final void push(int entry) {
    if (size == elements.length) {
      int oldCapacity = elements.length;
      int newCapacity = oldCapacity + oldCapacity;
      if (newCapacity < 0) {
        throw new IllegalStateException();
      }
      int[] newElements = new int[newCapacity];
      // Unrolls the wrapped contents in order, head to array end first and then the start up to
      // head; with capacity 16 and head 5, this copies 11 then 5 elements.
      int headSize = oldCapacity - head;
      System.arraycopy(elements, head, newElements, 0, headSize);
      System.arraycopy(elements, 0, newElements, headSize, head);
      head = 0;
      tail = size - 1;
      elements = newElements;
      mask = elements.length - 1;
    }
    tail = (tail + 1) & mask;
    elements[tail] = entry;
    size += 1;
  }

  public final int pop() {
    if (size == 0) {
      throw new NoSuchElementException();
    }
    int entry = elements[head];
    head = (head + 1) & mask;
    size -= 1;
    return entry;
  }
}
