/*
 * Gathers unrelated callbacks behind one class, whose int kind chooses what several interface
 * methods build: POI document parts, from a package part or from nothing, parsed shape XML, and
 * TransportRegistrar results. Other methods ignore kind: a Tink XChaCha20Poly1305 key parser, a
 * view padding method driven by an insets object, and stream and wrapper factories. Each static
 * helper formats a message and throws a specific exception, never returning normally.
 */
package unnamed;

import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLException;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xdgf.usermodel.XDGFMasterContents;
import org.apache.poi.xdgf.usermodel.XDGFMasters;
import org.apache.poi.xdgf.usermodel.XDGFPageContents;
import org.apache.poi.xdgf.usermodel.XDGFPages;
import org.apache.poi.xslf.usermodel.XSLFDiagramDrawing;
import org.apache.poi.xslf.usermodel.XSLFNotes;
import org.apache.poi.xslf.usermodel.XSLFObjectShape;
import org.apache.poi.xslf.usermodel.XSLFPictureData;
import org.apache.poi.xslf.usermodel.XSLFPictureShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.xmlbeans.XmlObject;

public final class XmlPartFactory implements u92, x36, k0, ib9, o05, POIXMLRelation.PackagePartConstructor,
      XSLFShape.ReparseFactory, POIXMLRelation.NoArgConstructor {
   /**
    * Selects the branch in init(part), init(), parse and l. Values that no case matches fall to
    * each method's default.
    */
   public final int kind;

   public XmlPartFactory(int kind) {
      this.kind = kind;
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   /**
    * The int is cast to char, so 65 appears as A in the message.
    */
   public static void throwWriteFailure(int character, int index) {
      throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
   }

   public static void throwIllegalArgumentWithValue(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwNoSuchElementWithMessage(String message) {
      throw new NoSuchElementException(message);
   }

   /**
    * The IOException is caught at once and rethrown through sneakyThrow. Callers therefore receive
    * a checked IOException even though the method declares none.
    */
   public static void throwIoException(String prefix, Object first, Object second) {
      try {
         throw new IOException(new StringBuilder(prefix).append(first).append(second).toString());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }

   /**
    * Appends to the caller's builder, so the builder's contents change before the throw.
    */
   public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object first, Object second) {
      builder.append(first);
      builder.append(second);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwRuntime(String message) {
      throw new RuntimeException(message);
   }

   /**
    * The message joins prefix, name, the literal "': " and detail, in that order.
    */
   public static void throwPoiException(String prefix, Object name, Object detail) {
      String message = new StringBuilder(prefix).append(name).append((Object) "': ").append(detail).toString();
      throw new POIXMLException(message);
   }

   @Override
   public gw8 a(io input) {
      return new gw8(input, f36.a);
   }

   /**
    * Wraps the first length bytes of the array, starting at offset 0.
    */
   @Override
   public InputStream b(int length, byte[] bytes) {
      return new x19(bytes, 0, length);
   }

   @Override
   public wba g(ps7 ps) throws GeneralSecurityException {
      y17 serialization = (y17) ps;
      // Only this type URL is parsed. Any other URL leads to j.s and then a null return.
      if (serialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
         try {
            ji9 keyProto = ji9.A(serialization.c, hx3.a());
            // A key version other than 0 throws GeneralSecurityException.
            if (keyProto.y() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            q86 prefixType = serialization.e;
            // The prefix type ordinal maps to a variant: 1 to q05.Z, 2 and 4 to q05.r0, and 3 to
            // q05.s0. Any other ordinal, including 0, throws with the text from the type's b().
            int ordinal = prefixType.ordinal();
            q05 variant;
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal == 3) {
                     variant = q05.s0;
                  } else {
                     if (ordinal != 4) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.b());
                     }
                     variant = q05.r0;
                  }
               } else {
                  variant = q05.r0;
               }
            } else {
               variant = q05.Z;
            }
            byte[] keyBytes = keyProto.x().h();
            // The key bytes are wrapped with un0.a and passed, together with the variant and
            // serialization.f, to ki9.f.
            return ki9.f(variant, new qz6(3, un0.a(keyBytes)), serialization.f);
         } catch (mt4 e) {
            el4.q("Parsing XChaCha20Poly1305Key failed");
            return null;
         }
      }
      j.s("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
      return null;
   }

   @Override
   public POIXMLDocumentPart init(PackagePart part) throws IOException {
      // Kinds 17 to 20 give XDGF parts, and 24, 25 and 27 give XSLF parts. Every other kind yields
      // an XSLFSlide.
      switch (this.kind) {
         case 17:
            return new XDGFMasters(part);
         case 18:
            return new XDGFMasterContents(part);
         case 19:
            return new XDGFPages(part);
         case 20:
            return new XDGFPageContents(part);
         case 24:
            return new XSLFDiagramDrawing(part);
         case 25:
            return new XSLFNotes(part);
         case 27:
            return new XSLFPictureData(part);
         default:
            return new XSLFSlide(part);
      }
   }

   @Override
   public Object l(ko5 container) {
      switch (this.kind) {
         // Kind 0 uses TransportRegistrar.b, and any other kind uses TransportRegistrar.a.
         case 0:
            return TransportRegistrar.b(container);
         default:
            return TransportRegistrar.a(container);
      }
   }

   @Override
   public XmlObject parse(XMLStreamReader reader) {
      // Kind 21 parses an object shape. All other kinds parse the XML as a picture shape.
      switch (this.kind) {
         case 21:
            return XSLFObjectShape.a(reader);
         default:
            return XSLFPictureShape.a(reader);
      }
   }

   @Override
   public qd9 q(View view, qd9 insets) {
      // Start, top and end padding come from the value h returns for 519. Bottom padding is forced
      // to 0, and the same insets object is returned.
      lq4 bars = insets.a.h(519);
      view.setPaddingRelative(bars.a, bars.b, bars.c, 0);
      return insets;
   }

   @Override
   public POIXMLDocumentPart init() {
      // Creates parts without a package part: kind 23 gives notes, 26 gives picture data, and
      // anything else gives a slide.
      switch (this.kind) {
         case 23:
            return new XSLFNotes();
         case 26:
            return new XSLFPictureData();
         default:
            return new XSLFSlide();
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as it is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
