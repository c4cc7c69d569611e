/*
 * Assembles Ogg packets: readPage reads page headers, follows each page's lacing values and
 * appends segment data to buffer until a packet ends. State between calls is kept in headerRead (a
 * packet was completed), currentPageSize (the next segment index in the page, or -1 to read a new
 * page) and packetSize, which readLacingSum sets.
 */
package app.ads;

import java.io.EOFException;
import java.io.UncheckedIOException;

public final class SegmentReader
{

   public boolean headerRead;
   public int packetSize;
   public int currentPageSize = -1;

   public final OggPageHeader pageHeader;
   public final ByteBuffer2 buffer;

   public SegmentReader()
   {
      pageHeader = new OggPageHeader();
      buffer = new ByteBuffer2(new byte[65025], 0);
   }

   public final boolean readPage(PeekableInput input)
            throws EOFException, ParserException
   {
      // A packet finished on the previous call is dropped before the next one is assembled.
      if (headerRead)
      {
         headerRead = false;
         buffer.setLimitChecked(0);
      }

      while (true)
      {
         if(headerRead)
         {
            return true;
         }

         int pageStart = currentPageSize;
         if (pageStart < 0)
         {
            if (!pageHeader.findCapturePattern(input, -1L)
                     || !pageHeader.readPageHeader(input, true))
            {
               return false;
            }

            int payloadLength = pageHeader.pageSize;

            // If the page continues a packet from an earlier page while nothing is buffered, those
            // continuation segments are added to the skip and reading starts after them.
            if ((pageHeader.revision & 1) == 1 && buffer.limit == 0)
            {
               payloadLength += readLacingSum(0);
               pageStart = packetSize;
            } else
            {
               pageStart = 0;
            }
            boolean skipped = false;
            try
            {
               ((DefaultExtractorInput) input).skipFullyAllowEnd(payloadLength, false);
               skipped = true;
            } catch (UncheckedIOException e)
            {
               // Only the end of the input counts as a short page; other read errors go on.
               if (!(e.getCause() instanceof EOFException)) throw e;
            }
            if (!skipped)
            {
               return false;
            }
            // The position only advances once the payload was skipped.
            currentPageSize = pageStart;
         }

         final int currentSegmentIndex = currentPageSize;
         final int segmentSum = readLacingSum(currentSegmentIndex);
         final int segmentEnd = currentSegmentIndex + packetSize;

         if (segmentSum > 0)
         {
            buffer.ensureCapacity(buffer.limit + segmentSum);
            ByteBuffer2 buffer = this.buffer;
            boolean readSuccessful = false;
            try
            {
               ((DefaultExtractorInput) input).readFullyAllowEnd(buffer.buffer, buffer.limit, segmentSum, false);
               readSuccessful = true;

            } catch (UncheckedIOException e) { if (!(e.getCause() instanceof EOFException)) throw e; }

            if (!readSuccessful)
            {
               return false;
            }

            ByteBuffer2 r = this.buffer;
            r.setLimitChecked(r.limit + segmentSum);
            // A packet ends at the first lacing value below 255; a value of 255 means it goes on
            // into the next segment.
            headerRead = pageHeader.laceValues[segmentEnd - 1] != 255;
         }

         // Reaching the page's last segment sets -1, so the next pass reads a fresh page header.
         currentPageSize = segmentEnd == pageHeader.pageSegments ? -1 : segmentEnd;
      }
   }


   /**
    * Adds lacing values from index until it reaches one below 255 or runs out of segments, and
    * leaves packetSize at the count consumed; for values 255, 255, 10, 40 from index 0 it returns
    * 520 with packetSize 3.
    */
   public final int readLacingSum(int index)
   {
      int sum = 0;
      packetSize = 0;
      int value;
      do
      {
         if (index + packetSize >= pageHeader.pageSegments)
         {
            break;
         }
         value = pageHeader.laceValues[index + packetSize];
         sum += value;
         packetSize++;
      }
      while (value == 255);
      return sum;
   }
}
