package converters

/**
 * Factor tables of the keypad converter, keyed by the UnitCatalog unit keys ("km", "fl oz", ...).
 * The outer when picks the target unit and the inner one the source unit; an unknown pair gives
 * 0.0.
 */
object UnitConverter {

    fun convertLength(value: Double, from: String, to: String): Double = when (to) {
        "mm" -> when (from) {
            "mm" -> value
            "km" -> value * 1_000_000
            "mile" -> value * 1_609_344
            "yd" -> value * 914.4
            "ft" -> value * 304.8
            "in" -> value * 25.4
            "nmi" -> value * 1_852_000
            "cm" -> value * 10
            "dm" -> value * 100
            "m" -> value * 1000
            else -> 0.0
        }
        "cm" -> when (from) {
            "mm" -> value / 10
            "cm" -> value
            "dm" -> value * 10
            "m" -> value * 100
            "km" -> value * 100_000
            "mile" -> value * 160_934
            "yd" -> value * 91.44
            "ft" -> value * 30.48
            "in" -> value * 2.54
            "nmi" -> value * 185_200
            else -> 0.0
        }
        "dm" -> when (from) {
            "mm" -> value / 100
            "cm" -> value / 10
            "dm" -> value
            "m" -> value * 10
            "km" -> value * 10_000
            "mile" -> value * 16_093.44
            "yd" -> value * 9.144
            "ft" -> value * 3.048
            "in" -> value / 3.937
            "nmi" -> value * 18_520
            else -> 0.0
        }
        "m" -> when (from) {
            "mm" -> value / 1000
            "cm" -> value / 100
            "dm" -> value / 10
            "m" -> value
            "km" -> value * 1000
            "mile" -> value * 1609.344
            "yd" -> value * 0.9144
            "ft" -> value / 3.281
            "in" -> value / 39.37
            "nmi" -> value * 1852
            else -> 0.0
        }
        "km" -> when (from) {
            "mm" -> value / 1_000_000
            "cm" -> value / 100_000
            "dm" -> value / 10_000
            "m" -> value / 1000
            "km" -> value
            "mile" -> value * 1.609344
            "yd" -> value / 1094
            "ft" -> value / 3281
            "in" -> value / 39370
            "nmi" -> value * 1.852
            else -> 0.0
        }
        "in" -> when (from) {
            "mm" -> value / 25.4
            "cm" -> value / 2.54
            "dm" -> value * 3.937
            "m" -> value * 39.37
            "km" -> value * 39370.07874
            "mile" -> value * 63360
            "yd" -> value * 36
            "ft" -> value * 12
            "in" -> value
            "nmi" -> value * 72913.385827
            else -> 0.0
        }
        "ft" -> when (from) {
            "mm" -> value / 305
            "cm" -> value / 30.48
            "dm" -> value / 3.048
            "m" -> value * 3.281
            "km" -> value * 3281
            "mile" -> value * 5280
            "yd" -> value * 3
            "ft" -> value
            "nmi" -> value * 6076
            "in" -> value / 12
            else -> 0.0
        }
        "yd" -> when (from) {
            "mm" -> value * 0.0010936133
            "cm" -> value / 91.44
            "dm" -> value / 9.144
            "m" -> value * 1.0936
            "km" -> value * 1093.61
            "mile" -> value * 1760
            "yd" -> value
            "ft" -> value / 3
            "nmi" -> value * 2025.37
            "in" -> value / 36
            else -> 0.0
        }
        "mile" -> when (from) {
            "mm" -> value * 6.214e-7
            "cm" -> value / 160_934
            "dm" -> value / 16_093
            "m" -> value / 1609
            "km" -> value / 1.609
            "mile" -> value
            "yd" -> value / 1760
            "ft" -> value / 5280
            "nmi" -> value * 1.151
            "in" -> value / 63360
            else -> 0.0
        }
        "nmi" -> when (from) {
            "mm" -> value * 5.4e-7
            "cm" -> value / 185200
            "dm" -> value / 18520
            "m" -> value / 1852
            "km" -> value / 1.852
            "mile" -> value / 1.151
            "yd" -> value / 2025
            "ft" -> value / 6076
            "nmi" -> value
            "in" -> value / 72913
            else -> 0.0
        }
        else -> 0.0
    }

    fun convertVolume(value: Double, from: String, to: String): Double = when (to) {
        "ml" -> when (from) {
            "ml" -> value
            "cl" -> 10 * value
            "dl" -> 100 * value
            "l" -> 1000 * value
            "hl" -> 100000 * value
            "kl" -> 1000000 * value
            "fl oz" -> 29.574 * value
            "gal" -> 3785.41 * value
            "bbl" -> 158987.29 * value
            "m³" -> 1000000 * value
            "in³" -> 16.387 * value
            "ft³" -> 28317 * value
            else -> 0.0
        }
        "cl" -> when (from) {
            "ml" -> value / 10
            "cl" -> value
            "dl" -> 10 * value
            "l" -> 100 * value
            "hl" -> 10000 * value
            "kl" -> 100000 * value
            "fl oz" -> value * 2.957
            "gal" -> 379 * value
            "bbl" -> 15899 * value
            "m³" -> 100000 * value
            "in³" -> 1.639 * value
            "ft³" -> 2832 * value
            else -> 0.0
        }
        "dl" -> when (from) {
            "ml" -> value / 100
            "cl" -> value / 10
            "dl" -> value
            "l" -> 10 * value
            "hl" -> 1000 * value
            "kl" -> 10000 * value
            "fl oz" -> value / 3.381
            "gal" -> 37.854 * value
            "bbl" -> 1590 * value
            "m³" -> 10000 * value
            "in³" -> 0.163871 * value
            "ft³" -> 283.168 * value
            else -> 0.0
        }
        "l" -> when (from) {
            "ml" -> value / 1000
            "cl" -> value / 100
            "dl" -> value / 10
            "l" -> value
            "hl" -> 100 * value
            "kl" -> 1000 * value
            "fl oz" -> value / 33.814
            "gal" -> 3.785 * value
            "bbl" -> value * 158.987
            "m³" -> 1000 * value
            "in³" -> value / 61.024
            "ft³" -> 28.317 * value
            else -> 0.0
        }
        "hl" -> when (from) {
            "ml" -> value / 100000
            "cl" -> value / 10000
            "dl" -> value / 1000
            "l" -> value / 100
            "hl" -> value
            "kl" -> 10 * value
            "fl oz" -> value / 3381
            "gal" -> value / 26.417
            "bbl" -> 1.59 * value
            "m³" -> 10 * value
            "in³" -> value / 6102
            "ft³" -> value / 3.531
            else -> 0.0
        }
        "kl" -> when (from) {
            "ml" -> value / 1000000
            "cl" -> value / 100000
            "dl" -> value / 10000
            "l" -> value / 1000
            "hl" -> value / 10
            "kl" -> value
            "fl oz" -> value / 33814
            "gal" -> value / 264
            "bbl" -> value / 6.29
            "m³" -> 1 * value
            "in³" -> value / 61024
            "ft³" -> value / 35.315
            else -> 0.0
        }
        "fl oz" -> when (from) {
            "ml" -> value / 29.574
            "cl" -> value / 2.957
            "dl" -> 3.381 * value
            "l" -> value * 33.814
            "hl" -> 3381 * value
            "kl" -> value * 33814
            "fl oz" -> value
            "gal" -> 128 * value
            "bbl" -> 5376 * value
            "m³" -> 33814 * value
            "in³" -> value / 1.805
            "ft³" -> 958 * value
            else -> 0.0
        }
        "gal" -> when (from) {
            "ml" -> value / 3785
            "cl" -> value / 379
            "dl" -> value / 37.854
            "l" -> value / 3.785
            "hl" -> 26.417 * value
            "kl" -> 264.172 * value
            "fl oz" -> value / 128
            "gal" -> value
            "bbl" -> 42 * value
            "m³" -> 264.172 * value
            "in³" -> value / 231
            "ft³" -> 7.481 * value
            else -> 0.0
        }
        "bbl" -> when (from) {
            "ml" -> value / 158987
            "cl" -> value / 15899
            "dl" -> value / 1590
            "l" -> value / 159
            "hl" -> value / 1.59
            "kl" -> value * 6.290
            "fl oz" -> value / 5376
            "gal" -> value / 42
            "bbl" -> value
            "m³" -> value * 6.29
            "in³" -> value / 9702
            "ft³" -> value / 5.615
            else -> 0.0
        }
        "m³" -> when (from) {
            "ml" -> value / 1000000
            "cl" -> value / 100000
            "dl" -> value / 10000
            "l" -> value / 1000
            "hl" -> value / 10
            "kl" -> value
            "fl oz" -> value / 33814
            "gal" -> value / 264
            "bbl" -> value / 6.29
            "m³" -> value
            "in³" -> value / 61024
            "ft³" -> value / 35.315
            else -> 0.0
        }
        "in³" -> when (from) {
            "ml" -> value / 16.387
            "cl" -> value / 1.639
            "dl" -> 6.10237 * value
            "l" -> 61.024 * value
            "hl" -> 6102.37 * value
            "kl" -> 61023.7 * value
            "fl oz" -> value * 1.805
            "gal" -> 231 * value
            "bbl" -> 9702 * value
            "m³" -> 61023.7 * value
            "in³" -> value
            "ft³" -> 1728 * value
            else -> 0.0
        }
        "ft³" -> when (from) {
            "ml" -> value / 28317
            "cl" -> value / 2832
            "dl" -> value / 283
            "l" -> value / 28.317
            "hl" -> 3.531 * value
            "kl" -> value * 35.315
            "fl oz" -> value / 958
            "gal" -> value / 7.481
            "bbl" -> value * 5.615
            "m³" -> value * 35.315
            "in³" -> value / 1728
            "ft³" -> value
            else -> 0.0
        }
        else -> 0.0
    }

    fun convertWeight(value: Double, from: String, to: String): Double = when (to) {
        "t" -> when (from) {
            "lb" -> value / 2205
            "kg" -> value / 1000
            "t" -> value
            "mg" -> value / 1000000000
            "gr" -> value * 0.000000064798910000174
            "g" -> value / 1000000
            "ct" -> value / 5000000
            "oz" -> value / 35274
            else -> 0.0
        }
        "kg" -> when (from) {
            "lb" -> value / 2.205
            "kg" -> value
            "t" -> value * 1000
            "mg" -> value / 1000000
            "gr" -> value / 15432
            "g" -> value / 1000
            "ct" -> value / 5000
            "oz" -> value / 35.274
            else -> 0.0
        }
        "lb" -> when (from) {
            "lb" -> value
            "kg" -> value * 2.205
            "t" -> value * 2204.62
            "mg" -> value / 453592
            "gr" -> value / 7000
            "g" -> value / 454
            "ct" -> value / 2268
            "oz" -> value / 16
            else -> 0.0
        }
        "oz" -> when (from) {
            "lb" -> value * 16
            "kg" -> value * 35.274
            "t" -> value * 35274
            "mg" -> value / 28350
            "gr" -> value / 438
            "g" -> value / 28.35
            "oz" -> value
            "ct" -> value / 142
            else -> 0.0
        }
        "ct" -> when (from) {
            "lb" -> value * 2268
            "kg" -> value * 5000
            "t" -> value * 5000000
            "mg" -> value / 200
            "gr" -> value / 3.086
            "ct" -> value
            "g" -> value * 5
            "oz" -> value * 141.748
            else -> 0.0
        }
        "mg" -> when (from) {
            "lb" -> value * 453592.37
            "kg" -> value * 1000000
            "t" -> value * 1000000000
            "mg" -> value
            "gr" -> value * 64.799
            "ct" -> value * 200
            "g" -> value * 1000
            "oz" -> value * 28350
            else -> 0.0
        }
        "gr" -> when (from) {
            "lb" -> value * 7000
            "kg" -> value * 15432
            "t" -> value * 15432358.35
            "mg" -> value / 64.799
            "gr" -> value
            "ct" -> value * 3.08647
            "g" -> value * 15.432
            "oz" -> value * 437.5
            else -> 0.0
        }
        "g" -> when (from) {
            "lb" -> value * 453.592
            "kg" -> value * 1000
            "t" -> value * 1000000
            "mg" -> value / 1000
            "gr" -> value / 15.432
            "ct" -> value / 5
            "g" -> value
            "oz" -> value * 28.3495
            else -> 0.0
        }
        else -> 0.0
    }

    fun convertSpeed(value: Double, from: String, to: String): Double = when (to) {
        "mach" -> when (from) {
            "mach" -> value
            "ft/s" -> value / 1125
            "km/h" -> value / 1235
            "m/s" -> value / 343
            "ft/h" -> value / 4.051e6
            "in/s" -> value / 13504
            "in/h" -> value / 4.861e7
            "mi/h" -> value / 767
            "kn" -> value / 667
            "km/s" -> value * 2.915
            "m/h" -> value / 1.235e6
            "mi/s" -> value * 4.692
            else -> 0.0
        }
        "ft/s" -> when (from) {
            "ft/s" -> value
            "mach" -> value * 1125.33
            "km/h" -> value / 1.097
            "m/s" -> value * 3.28084
            "ft/h" -> value / 3600
            "in/s" -> value / 12
            "in/h" -> value / 43200
            "mi/h" -> value * 1.467
            "kn" -> value * 1.688
            "km/s" -> value * 3281
            "m/h" -> value * 0.000911345
            "mi/s" -> value * 5280
            else -> 0.0
        }
        "km/h" -> when (from) {
            "km/h" -> value
            "mach" -> value * 1235
            "ft/s" -> value * 1.097
            "m/s" -> value * 3.6
            "ft/h" -> value / 3281
            "in/s" -> value / 10.936
            "in/h" -> value / 39370
            "mi/h" -> value * 1.609
            "kn" -> value * 1.852
            "km/s" -> value * 3600
            "m/h" -> value / 1000
            "mi/s" -> value * 5794
            else -> 0.0
        }
        "m/s" -> when (from) {
            "m/s" -> value
            "mach" -> value * 343
            "ft/s" -> value / 3.281
            "km/h" -> value / 3.6
            "ft/h" -> value / 11811
            "in/s" -> value / 39.37
            "in/h" -> value / 141732
            "mi/h" -> value / 2.237
            "kn" -> value / 1.944
            "km/s" -> value * 1000
            "m/h" -> value / 3600
            "mi/s" -> value * 1609
            else -> 0.0
        }
        "ft/h" -> when (from) {
            "ft/h" -> value
            "m/s" -> value * 11811
            "km/h" -> value * 3280.84
            "ft/s" -> value * 3600
            "in/s" -> value * 300
            "in/h" -> value / 12
            "mi/h" -> value * 5280
            "kn" -> value * 6076.12
            "km/s" -> value * 1.181e7
            "m/h" -> value * 3.281
            "mach" -> value * 4.051e6
            "mi/s" -> value * 1.901e7
            else -> 0.0
        }
        "in/s" -> when (from) {
            "in/s" -> value
            "m/s" -> value * 39.37
            "km/h" -> value * 10.936
            "ft/s" -> value * 12
            "m/h" -> value / 91.44
            "ft/h" -> value / 300
            "in/h" -> value / 3600
            "mi/h" -> value * 17.6
            "kn" -> value * 20.254
            "km/s" -> value * 39370
            "mach" -> value * 13504
            "mi/s" -> value * 63360
            else -> 0.0
        }
        "in/h" -> when (from) {
            "in/h" -> value
            "m/s" -> value * 141732
            "km/h" -> value * 39370.1
            "ft/s" -> value * 43200
            "in/s" -> value * 3600
            "ft/h" -> value * 12
            "mi/h" -> value * 63360
            "kn" -> value * 72913.4
            "km/s" -> value * 1.417e8
            "m/h" -> value * 39.37
            "mach" -> value * 4.861e7
            "mi/s" -> value * 2.281e8
            else -> 0.0
        }
        "mi/h" -> when (from) {
            "mi/h" -> value
            "mach" -> value * 767
            "m/h" -> value / 1609
            "m/s" -> value * 2.237
            "ft/h" -> value / 5280
            "in/h" -> value / 63360
            "ft/s" -> value / 1.467
            "in/s" -> value / 17.6
            "km/h" -> value / 1.609
            "kn" -> value * 1.151
            "km/s" -> value * 2237
            "mi/s" -> value * 3600
            else -> 0.0
        }
        "kn" -> when (from) {
            "kn" -> value
            "mach" -> value * 667
            "m/s" -> value * 1.944
            "in/s" -> value / 20.254
            "in/h" -> value / 72913
            "ft/s" -> value / 1.688
            "m/h" -> value / 1852
            "ft/h" -> value / 6076
            "mi/h" -> value / 1.151
            "km/s" -> value * 1943.84
            "km/h" -> value / 1.852
            "mi/s" -> value * 3128
            else -> 0.0
        }
        "mi/s" -> when (from) {
            "mi/s" -> value
            "mi/h" -> value / 3600
            "m/h" -> value / 5.794e6
            "m/s" -> value / 1609
            "ft/h" -> value / 1.901e7
            "in/s" -> value / 63360
            "in/h" -> value / 2.281e8
            "mach" -> value / 4.692
            "ft/s" -> value / 5280
            "km/h" -> value / 5794
            "km/s" -> value / 1.609
            "kn" -> value / 3128
            else -> 0.0
        }
        "m/h" -> when (from) {
            "m/h" -> value
            "m/s" -> value * 3600
            "ft/h" -> value / 3.281
            "mi/h" -> value * 1609
            "in/h" -> value / 39.37
            "in/s" -> value * 91.44
            "kn" -> value * 1852
            "km/h" -> value * 1000
            "km/s" -> value * 3.6e6
            "mach" -> value * 1.235e6
            "ft/s" -> value * 1097
            "mi/s" -> value * 5.794e6
            else -> 0.0
        }
        "km/s" -> when (from) {
            "km/s" -> value
            "mach" -> value / 2.915
            "m/s" -> value / 1000
            "m/h" -> value / 3.6e6
            "ft/h" -> value / 1.181e7
            "in/s" -> value / 39370
            "in/h" -> value / 1.417e8
            "km/h" -> value / 3600
            "mi/h" -> value / 2237
            "kn" -> value / 1944
            "ft/s" -> value / 3281
            "mi/s" -> value * 1.609
            else -> 0.0
        }
        else -> 0.0
    }

    fun convertPressure(value: Double, from: String, to: String): Double = when (to) {
        "pa" -> when (from) {
            "pa" -> value
            "hPa" -> value * 100
            "bar" -> value * 100000
            "kPa" -> value * 1000
            "torr" -> value * 133
            "atm" -> value * 101325
            "MPa" -> value * 1000000
            "dyne/cm²" -> value / 10
            "psi" -> value * 6895
            "mmHg" -> value * 133
            "mb" -> value * 100
            "kgf/cm²" -> value * 98067
            "inchHg" -> value * 3386
            "kN/m²" -> value * 1000
            else -> 0.0
        }
        "hPa" -> when (from) {
            "pa" -> value / 100
            "hPa" -> value
            "bar" -> value * 1000
            "kPa" -> value * 10
            "torr" -> value * 1.333
            "atm" -> value * 1013
            "MPa" -> value * 10000
            "dyne/cm²" -> value / 1000
            "psi" -> value * 68.948
            "mmHg" -> value * 1.333
            "mb" -> value * 1
            "kgf/cm²" -> value * 981
            "inchHg" -> value * 33.864
            "kN/m²" -> value * 10
            else -> 0.0
        }
        "bar" -> when (from) {
            "pa" -> value / 100000
            "hPa" -> value / 1000
            "bar" -> value
            "kPa" -> value / 100
            "torr" -> value / 750
            "atm" -> value * 1.013
            "MPa" -> value * 10
            "dyne/cm²" -> value / 1000000
            "psi" -> value / 14.504
            "mmHg" -> value / 750
            "mb" -> value / 1000
            "kgf/cm²" -> value / 1.02
            "inchHg" -> value / 29.53
            "kN/m²" -> value / 100
            else -> 0.0
        }
        "kPa" -> when (from) {
            "pa" -> value / 1000
            "hPa" -> value / 10
            "bar" -> value * 100
            "kPa" -> value
            "torr" -> value / 7.501
            "atm" -> value * 101
            "MPa" -> value * 1000
            "dyne/cm²" -> value / 10000
            "psi" -> value * 6.895
            "mmHg" -> value / 7.501
            "mb" -> value / 10
            "kgf/cm²" -> value * 98.066
            "inchHg" -> value * 3.386
            "kN/m²" -> value / 1
            else -> 0.0
        }
        "torr" -> when (from) {
            "pa" -> value / 133
            "hPa" -> value / 1.333
            "bar" -> value * 750
            "kPa" -> value * 7.501
            "torr" -> value
            "atm" -> value * 760
            "MPa" -> value * 7501
            "dyne/cm²" -> value / 1333
            "psi" -> value * 51.715
            "mmHg" -> value
            "mb" -> value / 1.333
            "kgf/cm²" -> value * 735.559
            "inchHg" -> value * 25.4
            "kN/m²" -> value * 7.501
            else -> 0.0
        }
        "atm" -> when (from) {
            "pa" -> value / 101325
            "hPa" -> value / 1013
            "bar" -> value / 1.013
            "kPa" -> value / 101
            "torr" -> value / 760
            "atm" -> value
            "MPa" -> value * 9.869
            "dyne/cm²" -> value / 1013000
            "psi" -> value / 14.696
            "mmHg" -> value / 760
            "mb" -> value / 1013
            "kgf/cm²" -> value / 1.033
            "inchHg" -> value / 29.921
            "kN/m²" -> value / 101
            else -> 0.0
        }
        "MPa" -> when (from) {
            "pa" -> value / 1000000
            "hPa" -> value / 10000
            "bar" -> value / 10
            "kPa" -> value / 1000
            "torr" -> value / 7501
            "atm" -> value / 9.869
            "MPa" -> value
            "dyne/cm²" -> value / 10000000
            "psi" -> value / 145
            "mmHg" -> value / 7501
            "mb" -> value / 10000
            "kgf/cm²" -> value / 10.197
            "inchHg" -> value / 295
            "kN/m²" -> value / 1000
            else -> 0.0
        }
        "dyne/cm²" -> when (from) {
            "pa" -> value * 10
            "hPa" -> value * 1000
            "bar" -> value * 1000000
            "kPa" -> value * 10000
            "torr" -> value * 1333
            "atm" -> value * 1013000
            "MPa" -> value * 10000000
            "dyne/cm²" -> value
            "psi" -> value * 68948
            "mmHg" -> value * 1333
            "mb" -> value * 1000
            "kgf/cm²" -> value * 980665
            "inchHg" -> value * 33864
            "kN/m²" -> value * 10000
            else -> 0.0
        }
        "psi" -> when (from) {
            "pa" -> value / 6895
            "hPa" -> value / 68.948
            "bar" -> value * 14.504
            "kPa" -> value / 6.895
            "torr" -> value / 51.715
            "atm" -> value * 14.696
            "MPa" -> value * 145
            "dyne/cm²" -> value / 68948
            "psi" -> value
            "mmHg" -> value / 51.715
            "mb" -> value / 68.948
            "kgf/cm²" -> value * 14.223
            "inchHg" -> value / 2.036
            "kN/m²" -> value / 6.895
            else -> 0.0
        }
        "mmHg" -> when (from) {
            "pa" -> value / 133
            "hPa" -> value / 1.333
            "bar" -> value * 750.06
            "kPa" -> value * 7.501
            "torr" -> value / 1
            "atm" -> value * 760
            "MPa" -> value * 7501
            "dyne/cm²" -> value / 1333
            "psi" -> value * 51.715
            "mmHg" -> value
            "mb" -> value * 0.75
            "kgf/cm²" -> value * 736
            "inchHg" -> value * 25.4
            "kN/m²" -> value * 7.501
            else -> 0.0
        }
        "mb" -> when (from) {
            "pa" -> value / 100
            "hPa" -> value
            "bar" -> value * 1000
            "kPa" -> value * 10
            "torr" -> value * 1.333
            "atm" -> value * 1013
            "MPa" -> value * 10000
            "dyne/cm²" -> value / 1000
            "psi" -> value * 68.948
            "mmHg" -> value * 1.333
            "mb" -> value
            "kgf/cm²" -> value * 981
            "inchHg" -> value * 33.864
            "kN/m²" -> value * 10
            else -> 0.0
        }
        "kgf/cm²" -> when (from) {
            "pa" -> value / 98067
            "hPa" -> value / 981
            "bar" -> value * 1.02
            "kPa" -> value / 98.066
            "torr" -> value / 736
            "atm" -> value * 1.033
            "MPa" -> value * 10.1972
            "dyne/cm²" -> value / 980665
            "psi" -> value / 14.223
            "mmHg" -> value / 736
            "mb" -> value / 981
            "kgf/cm²" -> value
            "inchHg" -> value / 28.959
            "kN/m²" -> value / 98.066
            else -> 0.0
        }
        "inchHg" -> when (from) {
            "pa" -> value / 3386
            "hPa" -> value / 33.864
            "bar" -> value * 29.53
            "kPa" -> value / 3.386
            "torr" -> value / 25.4
            "atm" -> value * 29.921
            "MPa" -> value * 295
            "dyne/cm²" -> value / 33864
            "psi" -> value * 2.036
            "mmHg" -> value / 25.4
            "mb" -> value / 33.864
            "kgf/cm²" -> value * 28.959
            "inchHg" -> value
            "kN/m²" -> value / 3.386
            else -> 0.0
        }
        "kN/m²" -> when (from) {
            "pa" -> value / 1000
            "hPa" -> value / 10
            "bar" -> value * 100
            "kPa" -> value * 1
            "torr" -> value / 7.501
            "atm" -> value * 101
            "MPa" -> value * 1000
            "dyne/cm²" -> value / 10000
            "psi" -> value * 6.895
            "mmHg" -> value / 7.501
            "mb" -> value / 10
            "kgf/cm²" -> value * 98.066
            "inchHg" -> value * 3.386
            "kN/m²" -> value
            else -> 0.0
        }
        else -> 0.0
    }
}
