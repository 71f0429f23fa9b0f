/*
 * Writes and deletes PaymentMethodEntity rows in the B0 database passed to the constructor. The
 * constructor builds an insert adapter that binds one entity to a nine-column INSERT OR REPLACE,
 * plus delete statements that are each kept for the life of the DAO. deleteByToken and deleteAll
 * hand a Callable and the caller's continuation to WebViewAssetContenta.ICustomTabsCallback.
 * Inside, each takes its shared statement, binds arguments, runs it between
 * database.extraCallback() and database.onActivityResized(), and then releases the statement in a
 * finally block.
 */
package o;

import it.prima.secret.SecretString;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentMethodDaoImpl extends PaymentMethodDao {
    private final SecretStringConverter lock = new SecretStringConverter();
    private final B0 database;
    private final ReactNativeProcessLifecycleb<PaymentMethodEntity> insertionAdapter;
    private final B2 deleteByTokenStatement;
    private final B2 deleteByInsuranceIdStatement;
    private final B2 deleteAllStatement;

    public PaymentMethodDaoImpl(B0 database) {
        this.database = database;
        final PaymentMethodDaoImpl paymentMethodDaoImpl = this;
        // The adapter's ICustomTabsCallback(sqlStatement, obj) fills the placeholders for one
        // entity. Positions 1 to 9 must stay in the column order of the SQL string it returns, or
        // values land in the wrong columns.
        this.insertionAdapter = new ReactNativeProcessLifecycleb(database) {
            @Override
            public final void ICustomTabsCallback(C7 sqlStatement, Object obj) {
                PaymentMethodEntity entity = (PaymentMethodEntity) obj;
                sqlStatement.onActivityResized(1, entity.insuranceId);
                sqlStatement.onActivityResized(2, entity.saveId);
                sqlStatement.onActivityResized(3, entity.token);
                // Booleans are bound as integers: true gives 1 and false gives 0.
                sqlStatement.ICustomTabsCallback(4, entity.isDefault ? 1 : 0);
                sqlStatement.ICustomTabsCallback(5, entity.isErasable ? 1 : 0);
                PayPalEntity payPalEntity = entity.payPal;
                // Column 6 takes the email text only when payPal, its SecretString and that
                // string's value are all non-null. Every other case goes through
                // extraCallbackWithResult(6), the same call used for the card columns when
                // creditCard is absent.
                if (payPalEntity != null) {
                    PaymentMethodDaoImpl.getLock(paymentMethodDaoImpl);
                    SecretString secretString = payPalEntity.email;
                    String email = null;
                    if (secretString != null) {
                        email = secretString.value;
                    }
                    if (email == null) {
                        sqlStatement.extraCallbackWithResult(6);
                    } else {
                        sqlStatement.onActivityResized(6, email);
                    }
                } else {
                    sqlStatement.extraCallbackWithResult(6);
                }
                CreditCardEntity creditCardEntity = entity.creditCard;
                if (creditCardEntity != null) {
                    sqlStatement.onActivityResized(7, creditCardEntity.formattedExpirationDate);
                    sqlStatement.onActivityResized(8, creditCardEntity.number);
                    sqlStatement.onActivityResized(9, creditCardEntity.rawNetwork);
                    // The early return keeps the three card columns from being overwritten by the
                    // extraCallbackWithResult calls below.
                    return;
                }
                sqlStatement.extraCallbackWithResult(7);
                sqlStatement.extraCallbackWithResult(8);
                sqlStatement.extraCallbackWithResult(9);
            }

            @Override
            public final String ICustomTabsCallback() {
                // With SQLite's INSERT OR REPLACE, a row that clashes with an existing row on a
                // primary or unique key replaces it instead of failing.
                return "INSERT OR REPLACE INTO `PaymentMethodEntity` (`insuranceId`,`saveId`,`token`,`isDefault`,`isErasable`,`pay_pal_email`,`credit_card_formattedExpirationDate`,`credit_card_number`,`credit_card_rawNetwork`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByTokenStatement = new B2(database) {
            @Override
            public final String ICustomTabsCallback() {
                // The single placeholder is filled with the token in deleteByToken.
                return "DELETE FROM PaymentMethodEntity WHERE insuranceId != '' AND token = ?";
            }
        };
        this.deleteByInsuranceIdStatement = new B2(database) {
            @Override
            public final String ICustomTabsCallback() {
                return "DELETE FROM PaymentMethodEntity WHERE insuranceId = ?";
            }
        };
        this.deleteAllStatement = new B2(database) {
            @Override
            public final String ICustomTabsCallback() {
                // This statement has no placeholder, so deleteAll binds nothing before executing
                // it.
                return "DELETE FROM PaymentMethodEntity WHERE insuranceId != ''";
            }
        };
    }

    @Override
    public final Object deleteByToken(final String token, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        final PaymentMethodDaoImpl paymentMethodDaoImpl = this;
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {
            @Override
            public final getGlEsVersion call() {
                // Takes the shared statement from deleteByTokenStatement. It is released in the
                // outer finally even if binding or execution throws.
                C7 statement = PaymentMethodDaoImpl.getDeleteByTokenStatement(paymentMethodDaoImpl).extraCallback();
                statement.onActivityResized(1, token);
                try {
                    PaymentMethodDaoImpl.getDatabase(paymentMethodDaoImpl).extraCallback();
                    try {
                        // Runs after database.extraCallback(). The inner finally calls
                        // database.onActivityResized() whether execution succeeds or throws, so
                        // the two calls stay paired.
                        statement.extraCallbackWithResult();
                        C5c openHelper = PaymentMethodDaoImpl.getDatabase(paymentMethodDaoImpl).ICustomTabsCallback;
                        if (openHelper == null) {
                            getGroupOfPlatformPermission.onActivityResized("");
                            openHelper = null;
                        }
                        // On success, the open helper's
                        // extraCallbackWithResult().onMessageChannelReady() is called before
                        // returning and before the inner finally runs.
                        openHelper.extraCallbackWithResult().onMessageChannelReady();
                        return getGlEsVersion.INSTANCE;
                    } finally {
                        PaymentMethodDaoImpl.getDatabase(paymentMethodDaoImpl).onActivityResized();
                    }
                } finally {
                    B2 deleteStatement = PaymentMethodDaoImpl.getDeleteByTokenStatement(paymentMethodDaoImpl);
                    getGroupOfPlatformPermission.extraCallback(statement, "");
                    // Clears the onActivityResized flag only when the statement taken at the start
                    // is the one extraCallbackWithResult() now reports.
                    if (statement == deleteStatement.extraCallbackWithResult()) {
                        deleteStatement.onActivityResized.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        final PaymentMethodDaoImpl paymentMethodDaoImpl = this;
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {
            @Override
            public final getGlEsVersion call() {
                // Follows the same sequence as deleteByToken, without a binding step.
                C7 statement = PaymentMethodDaoImpl.getDeleteAllStatement(paymentMethodDaoImpl).extraCallback();
                try {
                    PaymentMethodDaoImpl.getDatabase(paymentMethodDaoImpl).extraCallback();
                    try {
                        statement.extraCallbackWithResult();
                        C5c openHelper = PaymentMethodDaoImpl.getDatabase(paymentMethodDaoImpl).ICustomTabsCallback;
                        if (openHelper == null) {
                            getGroupOfPlatformPermission.onActivityResized("");
                            openHelper = null;
                        }
                        openHelper.extraCallbackWithResult().onMessageChannelReady();
                        return getGlEsVersion.INSTANCE;
                    } finally {
                        PaymentMethodDaoImpl.getDatabase(paymentMethodDaoImpl).onActivityResized();
                    }
                } finally {
                    B2 deleteStatement = PaymentMethodDaoImpl.getDeleteAllStatement(paymentMethodDaoImpl);
                    getGroupOfPlatformPermission.extraCallback(statement, "");
                    if (statement == deleteStatement.extraCallbackWithResult()) {
                        deleteStatement.onActivityResized.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Returns an immutable empty list, so no converter classes are declared as required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * These static accessors are how the anonymous adapter and the Callables read this DAO's
     * private fields.
     */
    static SecretStringConverter getLock(PaymentMethodDaoImpl paymentMethodDaoImpl) {
        return paymentMethodDaoImpl.lock;
    }

    static B2 getDeleteByTokenStatement(PaymentMethodDaoImpl paymentMethodDaoImpl) {
        return paymentMethodDaoImpl.deleteByTokenStatement;
    }

    static B2 getDeleteAllStatement(PaymentMethodDaoImpl paymentMethodDaoImpl) {
        return paymentMethodDaoImpl.deleteAllStatement;
    }

    static B0 getDatabase(PaymentMethodDaoImpl paymentMethodDaoImpl) {
        return paymentMethodDaoImpl.database;
    }
}
