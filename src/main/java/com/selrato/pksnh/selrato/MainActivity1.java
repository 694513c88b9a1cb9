package com.selrato.pksnh.selrato;

// Empty interface implemented by MainActivity
interface MainActivity1 {
}
