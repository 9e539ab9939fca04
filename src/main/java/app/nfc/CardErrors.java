/*
 * Maps numeric NFC error codes to readable messages and builds a report string for a code. The
 * static initializer fills errorMessages once at class load. describeCode reads that map, falling
 * back to "Unknown error", and prefixes the code in hex. reportError turns a caught exception into
 * a code and hands the code and describeCode's text to a caller-supplied callback. The class also
 * holds a fixed table of 23 ascending timeout values and a list of three block sizes.
 */
package app.nfc;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Пакетная функция сопоставления кодов ошибок NFC-устройства с читаемыми сообщениями.
 */
public abstract class CardErrors {

    /**
     * Filled only by the static initializer and read only through describeCode. Lookups box the
     * int code to Integer, so a key stored as any other numeric type would never match.
     */
    public static final LinkedHashMap errorMessages;

    /**
     * There are 23 values in ascending order, from 0 to 2500.
     */
    public static final int[] timeouts = {0, 5, 10, 20, 25, 30, 40, 50, 60, 75, 100, 150, 200, 250, 300, 400, 500, 600, 750, 1000, 1500, 2000, 2500};
    /**
     * Kotlin's listOf returns a read-only list here, holding 128, 64 and 64 in that order.
     */
    public static final List blockSizes = CollectionsKt.listOf(new Integer[]{128, 64, 64});

    static {
        // Each entry is built from an int code and its text. Codes 1–21 and 900–1007 have English
        // text, and codes 128–255 have Russian text listed in descending order. Codes 156 and 128
        // share the same text but are separate keys. The array holds 97 entries in all.
        b4.e_2[] entries = new b4.e_2[]{
                new b4.e_2(1, "Command is not supported"),
                new b4.e_2(2, "Command is not recognized (format error)"),
                new b4.e_2(3, "The option is not supported"),
                new b4.e_2(15, "Error with no information given"),
                new b4.e_2(16, "The specified block is not available"),
                new b4.e_2(17, "The specified block is already locked and thus cannot be locked again"),
                new b4.e_2(18, "The specified block is locked and its contents cannot be changed"),
                new b4.e_2(19, "The specified block was not successfully programmed"),
                new b4.e_2(20, "The specified block was not successfully locked"),
                new b4.e_2(21, "The specified block is protected in read"),
                new b4.e_2(900, "Exceeded memory size"),
                new b4.e_2(901, "Minimum size is 8 Blocks (32 Bytes)"),
                new b4.e_2(1002, "NfcV is null"),
                new b4.e_2(1003, "Tag was lost..."),
                new b4.e_2(1004, "Exceeded memory size (overflow)"),
                new b4.e_2(1005, "Data error (CRC)"),
                new b4.e_2(1006, "Error reading NFC address"),
                new b4.e_2(1007, "Error reading range NFC addresses"),

                new b4.e_2(255, "Карта не отвечает"),
                new b4.e_2(254, "Контрольная сумма неверна"),
                new b4.e_2(252, "Неверное значение ключа"),
                new b4.e_2(251, "Ошибка четности"),
                new b4.e_2(250, "Неверный код завершения"),
                new b4.e_2(249, "Ошибка в протоколе"),
                new b4.e_2(248, "Неверный байт целостности UID"),
                new b4.e_2(247, "Ошибка в процессе загрузки ключей"),
                new b4.e_2(246, "Сектор не аутентифицирован"),
                new b4.e_2(245, "Неверное количество принятых битов"),
                new b4.e_2(244, "Неверное количество принятых байтов"),
                new b4.e_2(241, "Ошибка записи данных"),
                new b4.e_2(240, "Ошибка инкремента"),
                new b4.e_2(239, "Ошибка декремента"),
                new b4.e_2(238, "Ошибка чтения данных"),
                new b4.e_2(237, "Переполнение буфера обмена"),
                new b4.e_2(235, "Неверные старт/стоповые условия"),
                new b4.e_2(233, "Неизвестная операция"),
                new b4.e_2(232, "Коллизия"),
                new b4.e_2(231, "Ошибка сброса считывателя"),
                new b4.e_2(230, "Ошибка инициализации считывателя"),
                new b4.e_2(228, "Ошибка побитовой антиколлизии"),
                new b4.e_2(225, "Неверное кодирование подтверждения"),
                new b4.e_2(216, "Отсутствует необходимый компонент"),
                new b4.e_2(215, "Неизвестная команда"),
                new b4.e_2(214, "Данной версией команда не поддерживается"),
                new b4.e_2(213, "Требуется установить другой режим"),
                new b4.e_2(212, "Сбой синхронизации режимов"),
                new b4.e_2(211, "Требуется очистка flash-памяти считывателя"),
                new b4.e_2(210, "Ключ отсутствует во flash"),
                new b4.e_2(209, "Приемопередатчик неисправен"),
                new b4.e_2(208, "Переполнение стека идентификаторов"),
                new b4.e_2(207, "Карта В не перешла в режим HALT"),
                new b4.e_2(206, "Ошибка работы флеш-памяти"),
                new b4.e_2(205, "Ошибка внутреннего вызова"),
                new b4.e_2(204, "Ошибка 10-байтового UID"),
                new b4.e_2(202, "Данная скорость обмена не поддерживается"),
                new b4.e_2(201, "Превышение времени ожидания ответа"),
                new b4.e_2(200, "Ошибка формата APDU"),
                new b4.e_2(199, "Неверный MAC карты"),
                new b4.e_2(198, "Ошибка аутентификации"),
                new b4.e_2(197, "Неверное число принятых байт"),
                new b4.e_2(196, "Недопустимое значение параметра"),
                new b4.e_2(191, "Внутренняя ошибка Mifare Classic NAK (0xBF)"),
                new b4.e_2(190, "Внутренняя ошибка Mifare Classic NAK (0xBE)"),
                new b4.e_2(189, "Внутренняя ошибка Mifare Classic NAK (0xBD)"),
                new b4.e_2(188, "Внутренняя ошибка Mifare Classic NAK (0xBC)"),
                new b4.e_2(187, "Внутренняя ошибка Mifare Classic NAK (0xBB)"),
                new b4.e_2(186, "Внутренняя ошибка Mifare Classic NAK (0xBA)"),
                new b4.e_2(185, "Внутренняя ошибка Mifare Classic NAK (0xB9)"),
                new b4.e_2(184, "Внутренняя ошибка Mifare Classic NAK (0xB8)"),
                new b4.e_2(183, "Внутренняя ошибка Mifare Classic NAK (0xB7)"),
                new b4.e_2(182, "Внутренняя ошибка Mifare Classic NAK (0xB6)"),
                new b4.e_2(181, "Внутренняя ошибка Mifare Classic NAK (0xB5)"),
                new b4.e_2(180, "Внутренняя ошибка Mifare Classic NAK (0xB4)"),
                new b4.e_2(179, "Внутренняя ошибка Mifare Classic NAK (0xB3)"),
                new b4.e_2(178, "Внутренняя ошибка Mifare Classic NAK (0xB2)"),
                new b4.e_2(177, "Внутренняя ошибка Mifare Classic NAK (0xB1)"),
                new b4.e_2(176, "Внутренняя ошибка Mifare Classic NAK (0xB0)"),
                new b4.e_2(175, "Общая ошибка работы с картой"),
                new b4.e_2(174, "Неверный MAC в ответе карты"),
                new b4.e_2(173, "Функция EV1 не поддерживается"),
                new b4.e_2(172, "Неверно задана длина"),
                new b4.e_2(171, "Для текущего состояния карты данная команда не допустима"),
                new b4.e_2(170, "Блок с указанным номером не существует"),
                new b4.e_2(169, "Неверно указан номер блока, попытка аутентификации карты в режиме SL0"),
                new b4.e_2(168, "MAC в запросе не верен"),
                new b4.e_2(167, "Слишком много операций записи или чтения за текущую сессию или транзакцию"),
                new b4.e_2(166, "Не выполнены условия доступа. Требуемый блок не существует. Запрошена операция над блоком-значением, но указанный блок таковым не является"),
                new b4.e_2(165, "Ошибка с TMAC"),
                new b4.e_2(156, "Неизвестная ошибка"),
                new b4.e_2(155, "Неверный код CRC16"),
                new b4.e_2(144, "Переполнение буфера приемника"),
                new b4.e_2(133, "Внутренняя ошибка библиотеки считывателя"),
                new b4.e_2(132, "Неверный формат блока VALUE"),
                new b4.e_2(131, "Параметр не поддерживается"),
                new b4.e_2(130, "Цепочка приема не завершена"),
                new b4.e_2(129, "Перегрев микросхемы считывателя"),
                new b4.e_2(128, "Неизвестная ошибка")
        };
        // The 97 passed here equals the number of entries in the array above. LinkedHashMap keeps
        // insertion order, so iteration follows the order in which the map is filled.
        LinkedHashMap map = new LinkedHashMap<>(f4.e_2.y0(97));
        c4.j_2.j2(map, entries);
        // The field is assigned only after the map is filled. Class initialization finishes before
        // any other code can read the field, so callers never see a partly filled map.
        errorMessages = map;
    }

    /**
     * Never returns null. The result is the hex code in parentheses, followed by the mapped text
     * or "Unknown error".
     */
    public static final String describeCode(int errorCode) {
        String message = (String) errorMessages.get(errorCode);
        if (message == null) {
            // Any code without an entry takes this text. This includes 1001, the default code that
            // reportError uses.
            message = "Unknown error";
        }
        f4.e_2.s(16);
        // Integer.toString(code, 16) gives lowercase hex without a prefix, for example "ff" for
        // 255 or "3eb" for 1003. Upper-casing with Locale.ROOT keeps the letters independent of
        // the device locale, so 255 ends up as "(0xFF) Карта не отвечает". A negative code keeps
        // its minus sign in the hex text.
        String s = "(0x" + v4.n_2.o2(Integer.toString(errorCode, 16), 2).toUpperCase(Locale.ROOT) + ") " + message;

        return s;
    }

    /**
     * Errors always reach the caller through funErrorEvent rather than a return value. The
     * callback gets the Integer code first and the formatted text second.
     */
    public static final void reportError(Exception cause, Function2 funErrorEvent) {
        // Any exception that is neither NfcCommandException nor TagLostException keeps this code,
        // which has no map entry.
        int errorCode = 1001;
        if (cause instanceof NfcCommandException) {
            String errMessage = cause.getMessage();
            // The exception's message is read as a decimal code. A null message falls back to
            // 1001. A message that is not a decimal integer makes parseInt throw
            // NumberFormatException, and in that case the callback is not called.
            errorCode = (errMessage != null) ? Integer.parseInt(errMessage) : 1001;
        } else if (cause instanceof android.nfc.TagLostException) {
            // 1003 is mapped, so a lost tag is reported as "Tag was lost..." with its code in hex.
            errorCode = 1003;
        }
        // The same code goes to the callback both as a number and inside the text, so both always
        // agree.
        funErrorEvent.invoke(errorCode, describeCode(errorCode));
    }
}
