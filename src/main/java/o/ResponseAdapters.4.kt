/*
 * Converts coverage payment data between a name-by-name reader and writer stream and
 * CoveragePayment objects, including the nested certificate and payment method. Each read loops
 * over the reader's matches against a list of names, stores the value for the matched index, and
 * stops at the first unmatched result. It then builds the model, where !! makes required fields
 * throw NullPointerException when they are absent. Payment nests Method for the certificate and
 * Node for paidWith, and Node reads __typename before checking seven payment kinds, each of which
 * reads its own fields from the same reader. Writing mirrors reading: each field name is written
 * before its value, in list order, and Node writes only the fragments that are non-null.
 */
package o

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * The adapters are nested singleton objects that call each other directly: Payment uses Method and
 * Node, and Node uses the seven kind adapters. Renaming or changing one of them means updating
 * those call sites too.
 */
public object ResponseAdapters {
  /**
   * Adapts CoveragePayment.Certificate, which is a __typename plus trackingData that is handed to
   * NotificationTrackingDataAdapters.Fields on both the read and the write side.
   */
  public object Method : o7<CoveragePayment.Certificate> {
    /**
     * Only __typename is matched by name here, so trackingData's own fields are not listed and are
     * left for the delegated read after the loop.
     */
    public val responseNames: List<String> = listOf("__typename")

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: CoveragePayment.Certificate) {
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.__typename)
      // No key is written for trackingData, so its fields go into the same object right after
      // __typename, which is the layout the read side expects.
      NotificationTrackingDataAdapters.Fields.write(writer, adapters, value.trackingData)
    }

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.Certificate {
      var __typename: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      // Called after the name loop ends and before trackingData is read from the same reader; Node
      // makes the same call before each fragment read, so this order must be kept.
      reader.ICustomTabsCallbackStubProxy()
      val trackingData = NotificationTrackingDataAdapters.Fields.read(reader, adapters)
      // __typename!! throws NullPointerException when the input had no __typename, while
      // trackingData is used exactly as the delegate returned it.
      return CoveragePayment.Certificate(__typename!!, trackingData)
    }
  }

  public object Payment : o7<CoveragePayment> {
    /**
     * The position of a name in this list is the branch number used in read, so reordering or
     * inserting entries must be matched in the when branches. For example, "price" is index 7.
     */
    public val responseNames: List<String> = listOf(
      "id",
      "certificate",
      "dateFrom",
      "dateTo",
      "paid",
      "paidWith",
      "paymentRejected",
      "price",
    )

    /**
     * The overrides only delegate, while read and write stay public so they can also be called
     * directly, as Node does with the kind adapters.
     */
    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment = read(reader, adapters)

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: CoveragePayment) =
        write(writer, adapters, value)

    /**
     * Every local starts as null and stays null if its name never matches, and a name that appears
     * twice keeps the later value.
     */
    public fun read(reader: raa, adapters: p6c): CoveragePayment {
      var id: String? = null
      var certificate: CoveragePayment.Certificate? = null
      var dateFrom: ZonedDateTime? = null
      var dateTo: ZonedDateTime? = null
      var paid: Boolean? = null
      var paidWith: CoveragePayment.PaymentMethod? = null
      var paymentRejected: Boolean? = null
      var price: BigDecimal? = null
      // The reader returns the index of the next matching name, and any other result ends the
      // loop. For example, a "paid" entry yields 4, so its value is decoded as a Boolean through
      // o4d.ICustomTabsCallback.
      while (true) {
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> id = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          // certificate goes through Method inside the same o4d wrapping, with true, that write
          // uses, so both directions handle this field alike.
          1 -> certificate = o4d.extraCallbackWithResult(o4d.extraCallback(Method,
              true)).extraCallback(reader, adapters)
          // dateFrom and dateTo use whatever adapter adapters returns for DateTimeScalar.type, so
          // their text format is set by that registration and not by this file.
          2 -> dateFrom = adapters.onActivityResized<ZonedDateTime>(DateTimeScalar.type).extraCallback(reader, adapters)
          3 -> dateTo = adapters.onActivityResized<ZonedDateTime>(DateTimeScalar.type).extraCallback(reader, adapters)
          4 -> paid = o4d.ICustomTabsCallback.extraCallback(reader, adapters)
          5 -> paidWith = o4d.extraCallbackWithResult(o4d.extraCallback(Node, true)).extraCallback(reader, adapters)
          6 -> paymentRejected = o4d.ICustomTabsCallback.extraCallback(reader, adapters)
          // price is decoded by the adapter registered for DecimalScalar.type into a BigDecimal,
          // so decimals keep their exact value.
          7 -> price = adapters.onActivityResized<BigDecimal>(DecimalScalar.type).extraCallback(reader, adapters)
          else -> break
        }
      }
      // Six fields use !!, so a response missing, for example, dateTo throws NullPointerException
      // here, after the whole object has been consumed. certificate and paidWith are passed on as
      // read and may be null.
      return CoveragePayment(
        id = id!!,
        certificate = certificate,
        dateFrom = dateFrom!!,
        dateTo = dateTo!!,
        paid = paid!!,
        paidWith = paidWith,
        paymentRejected = paymentRejected!!,
        price = price!!,
      )
    }

    /**
     * Keys are written in the same order as responseNames, each one just before its value.
     * certificate and paidWith are given to the same wrapped adapters as in read, even when they
     * are null.
     */
    public fun write(writer: dismiss, adapters: p6c, value: CoveragePayment) {
      writer.onActivityResized("id")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.id)
      writer.onActivityResized("certificate")
      o4d.extraCallbackWithResult(o4d.extraCallback(Method, true)).ICustomTabsCallback(writer, adapters, value.certificate)
      writer.onActivityResized("dateFrom")
      adapters.onActivityResized<ZonedDateTime>(DateTimeScalar.type).ICustomTabsCallback(writer, adapters, value.dateFrom)
      writer.onActivityResized("dateTo")
      adapters.onActivityResized<ZonedDateTime>(DateTimeScalar.type).ICustomTabsCallback(writer, adapters, value.dateTo)
      writer.onActivityResized("paid")
      o4d.ICustomTabsCallback.ICustomTabsCallback(writer, adapters, value.paid)
      writer.onActivityResized("paidWith")
      o4d.extraCallbackWithResult(o4d.extraCallback(Node, true)).ICustomTabsCallback(writer, adapters, value.paidWith)
      writer.onActivityResized("paymentRejected")
      o4d.ICustomTabsCallback.ICustomTabsCallback(writer, adapters, value.paymentRejected)
      writer.onActivityResized("price")
      adapters.onActivityResized<BigDecimal>(DecimalScalar.type).ICustomTabsCallback(writer, adapters, value.price)
    }
  }

  /**
   * Adapts Amazonpay, which holds only a required type string; TypeB, TypeC, TypeD and TypeE
   * repeat this shape for Applepay, BankTransfer, External and Googlepay.
   */
  public object TypeA : o7<CoveragePayment.Amazonpay> {
    public val responseNames: List<String> = listOf("type")

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.Amazonpay = read(reader, adapters)

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c,
        value: CoveragePayment.Amazonpay) = write(writer, adapters, value)

    /**
     * Node calls this directly once its type check passes. If no "type" name matches before the
     * loop stops, type!! throws NullPointerException.
     */
    public fun read(reader: raa, adapters: p6c): CoveragePayment.Amazonpay {
      var type: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> type = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      return CoveragePayment.Amazonpay(type!!)
    }

    /**
     * Only "type" is written; Node calls this after writing __typename, so the fragment's field
     * sits in the same object.
     */
    public fun write(writer: dismiss, adapters: p6c,
        value: CoveragePayment.Amazonpay) {
      writer.onActivityResized("type")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.type)
    }
  }

  /**
   * Same single-field shape as TypeA, building CoveragePayment.Applepay instead.
   */
  public object TypeB : o7<CoveragePayment.Applepay> {
    public val responseNames: List<String> = listOf("type")

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.Applepay = read(reader, adapters)

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c,
        value: CoveragePayment.Applepay) = write(writer, adapters, value)

    public fun read(reader: raa, adapters: p6c): CoveragePayment.Applepay {
      var type: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> type = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      return CoveragePayment.Applepay(type!!)
    }

    public fun write(writer: dismiss, adapters: p6c,
        value: CoveragePayment.Applepay) {
      writer.onActivityResized("type")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.type)
    }
  }

  /**
   * Same single-field shape, building CoveragePayment.BankTransfer; Node checks this kind second,
   * before Applepay.
   */
  public object TypeC : o7<CoveragePayment.BankTransfer> {
    public val responseNames: List<String> = listOf("type")

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.BankTransfer = read(reader, adapters)

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c,
        value: CoveragePayment.BankTransfer) = write(writer, adapters, value)

    public fun read(reader: raa, adapters: p6c): CoveragePayment.BankTransfer {
      var type: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> type = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      return CoveragePayment.BankTransfer(type!!)
    }

    public fun write(writer: dismiss, adapters: p6c,
        value: CoveragePayment.BankTransfer) {
      writer.onActivityResized("type")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.type)
    }
  }

  /**
   * Adapts CreditCard, whose three string fields are all required, so a missing one throws
   * NullPointerException in read.
   */
  public object Card : o7<CoveragePayment.CreditCard> {
    public val responseNames: List<String> = listOf("type", "cardNumber", "expirationDate")

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.CreditCard = read(reader, adapters)

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c,
        value: CoveragePayment.CreditCard) = write(writer, adapters, value)

    public fun read(reader: raa, adapters: p6c): CoveragePayment.CreditCard {
      var type: String? = null
      var cardNumber: String? = null
      var expirationDate: String? = null
      while (true) {
        // Indices 0, 1 and 2 follow the list order type, cardNumber, expirationDate, so the list
        // and these branches must change together.
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> type = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          1 -> cardNumber = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          2 -> expirationDate = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      return CoveragePayment.CreditCard(
        type = type!!,
        cardNumber = cardNumber!!,
        expirationDate = expirationDate!!,
      )
    }

    /**
     * Writes the three fields in list order with no key for the fragment itself, so they go
     * straight into the payment method object.
     */
    public fun write(writer: dismiss, adapters: p6c,
        value: CoveragePayment.CreditCard) {
      writer.onActivityResized("type")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.type)
      writer.onActivityResized("cardNumber")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.cardNumber)
      writer.onActivityResized("expirationDate")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.expirationDate)
    }
  }

  /**
   * Same single-field shape, building CoveragePayment.External; Node checks this kind last and
   * stores it through a var.
   */
  public object TypeD : o7<CoveragePayment.External> {
    public val responseNames: List<String> = listOf("type")

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.External = read(reader, adapters)

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c,
        value: CoveragePayment.External) = write(writer, adapters, value)

    public fun read(reader: raa, adapters: p6c): CoveragePayment.External {
      var type: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> type = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      return CoveragePayment.External(type!!)
    }

    public fun write(writer: dismiss, adapters: p6c,
        value: CoveragePayment.External) {
      writer.onActivityResized("type")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.type)
    }
  }

  /**
   * Same single-field shape, building CoveragePayment.Googlepay.
   */
  public object TypeE : o7<CoveragePayment.Googlepay> {
    public val responseNames: List<String> = listOf("type")

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.Googlepay = read(reader, adapters)

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c,
        value: CoveragePayment.Googlepay) = write(writer, adapters, value)

    public fun read(reader: raa, adapters: p6c): CoveragePayment.Googlepay {
      var type: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> type = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      return CoveragePayment.Googlepay(type!!)
    }

    public fun write(writer: dismiss, adapters: p6c,
        value: CoveragePayment.Googlepay) {
      writer.onActivityResized("type")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.type)
    }
  }

  /**
   * Adapts Paypal with type and emailAddress, which are both required, so either one missing
   * throws NullPointerException in read.
   */
  public object Contact : o7<CoveragePayment.Paypal> {
    public val responseNames: List<String> = listOf("type", "emailAddress")

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.Paypal = read(reader, adapters)

    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c,
        value: CoveragePayment.Paypal) = write(writer, adapters, value)

    public fun read(reader: raa, adapters: p6c): CoveragePayment.Paypal {
      var type: String? = null
      var emailAddress: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(responseNames)) {
          0 -> type = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          1 -> emailAddress = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      return CoveragePayment.Paypal(
        type = type!!,
        emailAddress = emailAddress!!,
      )
    }

    public fun write(writer: dismiss, adapters: p6c,
        value: CoveragePayment.Paypal) {
      writer.onActivityResized("type")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.type)
      writer.onActivityResized("emailAddress")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.emailAddress)
    }
  }

  /**
   * Builds PaymentMethod from __typename plus seven nullable fragments, each filled only when its
   * own condition holds for the __typename that was read.
   */
  public object Node : o7<CoveragePayment.PaymentMethod> {
    /**
     * Only __typename is matched by name before the type checks; the fragment fields are read
     * later by the kind adapters.
     */
    public val typeNames: List<String> = listOf("__typename")

    public override fun extraCallback(reader: raa, adapters: p6c): CoveragePayment.PaymentMethod {
      var external: CoveragePayment.External? = null
      var __typename: String? = null
      while (true) {
        when (reader.ICustomTabsCallback(typeNames)) {
          0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, adapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename fails with an explicit
      // IllegalStateException here, because every check below needs it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each payment method fragment is read only when the typename matches its type condition
      val amazonpay = if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("CoveragePaymentMethodAmazonpay"))),
          adapters.ICustomTabsCallback.extraCallback(), __typename, adapters.ICustomTabsCallback)) {
        // Called before each fragment read that matches, as Method does before its delegated read,
        // so each kind adapter starts from the same reader call sequence.
        reader.ICustomTabsCallbackStubProxy()
        TypeA.read(reader, adapters)
      } else {
        null
      }
      // The checks are separate ifs, not else-if, so all seven are evaluated and each one that
      // holds fills its own field. Their order here is the order in which reads happen on the
      // reader.
      val bankTransfer = if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("CoveragePaymentMethodBankTransfer"))),
          adapters.ICustomTabsCallback.extraCallback(), __typename, adapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        TypeC.read(reader, adapters)
      } else {
        null
      }
      val applepay = if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("CoveragePaymentMethodApplepay"))),
          adapters.ICustomTabsCallback.extraCallback(), __typename, adapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        TypeB.read(reader, adapters)
      } else {
        null
      }
      val creditCard = if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("CoveragePaymentMethodCreditCard"))),
          adapters.ICustomTabsCallback.extraCallback(), __typename, adapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        Card.read(reader, adapters)
      } else {
        null
      }
      val googlepay = if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("CoveragePaymentMethodGooglepay"))),
          adapters.ICustomTabsCallback.extraCallback(), __typename, adapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        TypeE.read(reader, adapters)
      } else {
        null
      }
      val paypal = if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("CoveragePaymentMethodPaypal"))),
          adapters.ICustomTabsCallback.extraCallback(), __typename, adapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        Contact.read(reader, adapters)
      } else {
        null
      }
      // external is set through the var declared at the start instead of a val, but the result is
      // the same: it stays null unless this check holds.
      if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("CoveragePaymentMethodExternal"))),
          adapters.ICustomTabsCallback.extraCallback(), __typename, adapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        external = TypeD.read(reader, adapters)
      }
      // __typename is always present here, and each fragment whose check did not hold is null.
      return CoveragePayment.PaymentMethod(
        __typename = __typename,
        amazonpay = amazonpay,
        bankTransfer = bankTransfer,
        applepay = applepay,
        creditCard = creditCard,
        googlepay = googlepay,
        paypal = paypal,
        external = external,
      )
    }

    /**
     * Writes __typename first, then the fields of each non-null fragment without a key of its own,
     * in the same order read checks them. A method with every fragment null writes only
     * __typename.
     */
    public override fun ICustomTabsCallback(writer: dismiss, adapters: p6c,
        value: CoveragePayment.PaymentMethod) {
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.__typename)
      if (value.amazonpay != null) {
        TypeA.write(writer, adapters, value.amazonpay)
      }
      if (value.bankTransfer != null) {
        TypeC.write(writer, adapters, value.bankTransfer)
      }
      if (value.applepay != null) {
        TypeB.write(writer, adapters, value.applepay)
      }
      if (value.creditCard != null) {
        Card.write(writer, adapters, value.creditCard)
      }
      if (value.googlepay != null) {
        TypeE.write(writer, adapters, value.googlepay)
      }
      if (value.paypal != null) {
        Contact.write(writer, adapters, value.paypal)
      }
      if (value.external != null) {
        TypeD.write(writer, adapters, value.external)
      }
    }
  }
}
