package com.fenleren.entities.models

class MyPackageModel
