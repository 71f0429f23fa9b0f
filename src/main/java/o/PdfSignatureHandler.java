/*
 * Sets up public-key encryption on a PDF response. sign fills the document's encryption dictionary
 * and stores a key-length-sized digest prefix through setDocumentId, where the digest covers a
 * random seed plus the recipients' encrypted keys. It then links that dictionary from the trailer.
 * The request field must hold a SignatureRequest before sign runs, and the request constructor
 * ensures this. Versions 4 and 5 move the recipient list into a crypt filter through
 * putRecipients, while other versions keep it in the main dictionary. Security-library failures
 * reach callers as IOException.
 */
package o;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Iterator;

import javax.crypto.KeyGenerator;

public final class PdfSignatureHandler extends SignatureHandlerBase
{
    
    @Override
    public final void sign(final SignatureResponse response) throws IOException
    {
        try 
        {
            // keeps the GeneralSecurityException catch below valid
            if (false)
            {
                throw (GeneralSecurityException) null;
            }
            PdfDocument pdf = response.getDocument();
            // When the response has no document yet, one is built here and attached to the
            // response near the end.
            if (pdf == null)
            {
                pdf = new PdfDocument();
            }
            pdf.dictionary.put(PdfName.FILTER, PdfName.of("Adobe.PubSec"));
            // Key length and version come from the base and are written into the dictionary;
            // version later picks the sub-filter, digest and recipient layout.
            final int keyLength = getKeyLength();
            pdf.dictionary.put(PdfName.KEY_LENGTH, keyLength);
            final int version = getVersion();
            pdf.dictionary.put(PdfName.VERSION, version);
            pdf.initEncryption();
            // Recipient keys are written into the seed after the 20 random bytes.
            int offset = 20;
            final byte[] inputHash = new byte[20];
            // the 20-byte seed is taken from a fresh 192-bit AES key
            final KeyGenerator generator;
            try
            {
                generator = KeyGenerator.getInstance("AES");
            }
            catch (NoSuchAlgorithmException e)
            {
                // Missing AES support is rethrown unchecked, so it escapes the IOException
                // wrapping below.
                throw new RuntimeException(e);
            }
            // A 192-bit key encodes to 24 bytes, and only the first 20 are kept as the random part
            // of the seed.
            generator.init(192, new SecureRandom());
            System.arraycopy(generator.generateKey().getEncoded(), 0, inputHash, 0, 20);
            // Throws ClassCastException if the base request is another type.
            final SignatureRequest request = (SignatureRequest)this.request;
            final int recipientCount = request.recipients.size();
            final byte[][] encryptedRecipientKeys = new byte[recipientCount][];
            final Iterator<RecipientEntry> iterator = request.recipients.iterator();
            if (iterator.hasNext())
            {
                final RecipientEntry recipient = iterator.next();
                final X509Certificate certificate = recipient.certificate;
                final KeyInfo keyInfo = recipient.keyInfo;
                // a non-empty recipient list always fails here
                throw new NullPointerException();
            }
            // The seed is the 20 random bytes followed by each encrypted key in list order; with
            // no recipients it is exactly 20 bytes.
            int totalLength = 20;
            for (int i = 0; i < recipientCount; ++i)
            {
                totalLength += encryptedRecipientKeys[i].length;
            }
            final byte[] seed = new byte[totalLength];
            System.arraycopy(inputHash, 0, seed, 0, 20);
            for (int i = 0; i < recipientCount; ++i)
            {
                final byte[] key = encryptedRecipientKeys[i];
                System.arraycopy(key, 0, seed, offset, key.length);
                offset += key.length;
            }
            final byte[] digest;
            // Version 4 uses SHA-256 and version 5 uses SHA-384, both with the s5 sub-filter and a
            // crypt filter. Any other version uses SHA-256, the s4 sub-filter and a top-level
            // recipient array.
            if (version != 4)
            {
                if (version != 5)
                {
                    pdf.dictionary.putName(PdfName.SUB_FILTER, "adbe.pkcs7.s4");
                    digest = DigestFactory.sha256().digest(seed);
                    final PdfArray array = new PdfArray();
                    for (int i = 0; i < recipientCount; ++i)
                    {
                        array.items.add(new PdfString(encryptedRecipientKeys[i]));
                    }
                    pdf.dictionary.put(PdfName.RECIPIENTS, array);
                    array.direct = true;
                }
                else
                {
                    pdf.dictionary.putName(PdfName.SUB_FILTER, "adbe.pkcs7.s5");
                    digest = DigestFactory.sha384().digest(seed);
                    putRecipients(pdf, PdfName.RECIPIENTS_5, encryptedRecipientKeys);
                }
            }
            else
            {
                pdf.dictionary.putName(PdfName.SUB_FILTER, "adbe.pkcs7.s5");
                digest = DigestFactory.sha256().digest(seed);
                putRecipients(pdf, PdfName.RECIPIENTS_4, encryptedRecipientKeys);
            }
            // The ID takes the first keyLength/8 digest bytes. For example, a key length of 128
            // takes 16 of the 32 SHA-256 bytes.
            setDocumentId(new byte[getKeyLength() / 8]);
            System.arraycopy(digest, 0, documentId(), 0, getKeyLength() / 8);
            response.document = pdf;
            // The trailer's ENCRYPT entry refers to the same dictionary object that was filled
            // above, not a separate one.
            final PdfTrailer trailer = response.trailer;
            final PdfDictionary dictionary = pdf.dictionary;
            trailer.dictionary.put(PdfName.ENCRYPT, dictionary);
        }
        catch (GeneralSecurityException e) {
            // Wraps security failures so callers only have to handle IOException.
            throw new IOException(e);
        }
    }
    
    /**
     * Builds a crypt filter holding the recipients name under CF, the key length and the encrypted
     * keys, registers it under IDENTITY, and names IDENTITY as both the stream and the string
     * filter. It then calls resetState on the base.
     */
    private void putRecipients(final PdfDocument pdf, final PdfName recipients, final byte[][] encryptedRecipientKeys) 
    {
        final PdfCryptFilter recipientParameters = new PdfCryptFilter();
        recipientParameters.dictionary.put(PdfName.CF, recipients);
        int length = this.getKeyLength();
        recipientParameters.dictionary.put(PdfName.KEY_LENGTH, length);
        final PdfArray array = new PdfArray();

        for (byte[] key : encryptedRecipientKeys) {
          array.items.add(new PdfString(key));
        }

        recipientParameters.dictionary.put(PdfName.RECIPIENTS, array);
        array.direct = true;
        recipientParameters.dictionary.direct = true;
        pdf.put(PdfName.IDENTITY, recipientParameters);
        pdf.dictionary.put(PdfName.STM_F, PdfName.IDENTITY);
        pdf.dictionary.put(PdfName.STR_F, PdfName.IDENTITY);
        recipientParameters.dictionary.direct = true;
        super.resetState();
    }
    
    public PdfSignatureHandler() {
    }
    
    /**
     * this.request is assigned first because sign reads it; the response filled is the one carried
     * by the request.
     */
    public PdfSignatureHandler(final SignatureRequest request) throws IOException {
        this.request = request;
        this.sign(request.response);
    }


}
