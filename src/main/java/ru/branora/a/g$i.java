package ru.branora.a;

// One-method string class: by the project's rule it decodes nothing and hands its argument back unchanged.
final class g$i {

    static String N(String text) {
        return text;
    }
}
