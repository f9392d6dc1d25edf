/*
 * A report form field: name, type, title, value, dropoff value, writeValue, and its params, part
 * and report.
 */
package report;

public interface Field {

    String dropoffValueF();

    Field getAsField();

    InfosParameters getParams();

    Part getPart();

    Struct getReport();

    boolean haveDropoff();

    boolean isRequire();

    String nameF();

    String titleTr();

    String typeF();

    String valueF();

    String writeValue(String v);
}
